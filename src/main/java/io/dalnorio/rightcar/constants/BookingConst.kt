/*
 * Groups booking constants used in place of literals: status strings for bookings and rentals, a
 * Long day count, sort specifications and comma-separated expand field lists in which dotted
 * entries such as object.lat name nested fields.
 */
package io.dalnorio.rightcar.constants

object BookingConst {
    const val BOOKING_DEFAULT_FORWARD_DAYS = 30L

    const val STATUS_PENDING = "pending"
    const val STATUS_ACTIVE = "active"
    const val STATUS_CANCELED = "canceled"
    const val STATUS_FINISHED = "finished"
    const val STATUS_OVERDUE = "overdue"
    const val STATUS_PAYMENT_REQUIRED = "payment_required"

    const val RENTAL_STATUS_RATE = "started" // оценить
    /**
     * Same string as STATUS_ACTIVE, so a bare value cannot tell which of the two sets it came
     * from.
     */
    const val RENTAL_STATUS_TAKEN = "active"
    const val RENTAL_STATUS_RATED = "rated"

    const val SORT_ASC = "time_start,-id"
    /**
     * Differs from SORT_ASC only by the minus before time_start; both end with -id.
     */
    const val SORT_DESC = "-time_start,-id"

    const val BOOKINGS_EXPAND_HISTORY = "model,amount,active_participants_count,region"
    const val BOOKINGS_EXPAND_FOR_INVITE = "object,model,rental,timer,object.lat,object.lon,object.address,object.description,object.media,participants,region"
    const val BOOKINGS_EXPAND_TIMER = "timer"
    const val BOOKINGS_EXPAND_FOR_CREATE = "object,model,amount,region"
    const val BOOKINGS_EXPAND_FOR_FINISH = "object,model,amount,invoice,region"
    /**
     * Equals BOOKINGS_EXPAND_FOR_INVITE plus amount and invoice.
     */
    const val BOOKINGS_EXPAND_FULL = "object,model,amount,rental,timer,invoice,object.lat,object.lon,object.address,object.description,object.media,participants,region"
    const val BOOKINGS_EXPAND_MAIN_SCREEN = "model,amount,active_participants_count,region"
    const val BOOKINGS_EXPAND_SEARCH_OBJECTS_WITH_ADDRESS =
        "lat,lon,address,description,parameters,model_substitute_description,premium_priority,media"
}
