package io.dalnorio.rightcar.utils.time.core

/**
 * Patterns go to both DateTimeFormatter and SimpleDateFormat, so letters must mean the same thing
 * in both APIs or be used by only one of them.
 */
enum class TimePattern(val pattern: String) {
    /**
     * @example "2023-11-13T07:00:00+0000"
     */
    PATTERN_ISO_8601(
        "yyyy-MM-dd'T'HH:mm:ssZ"
    ),

    /**
     * @example "2023-12-27T19:49:00Z"
     */
    PATTERN_ISO_8601_FULL(
        "yyyy-MM-dd'T'HH:mm:ss[XXX][Z][X][XX][xxxx]"
    ),

    /**
     * @example "ноябрь"
     */
    PATTERN_ONLY_MONTH_NAME("LLLL"), //(WARNING!) В некоторых локалях работает некорректно (перечисление месяцев с маленькой буквы)

    /**
     * @example 2023
     */
    PATTERN_ONLY_YEAR("yyyy"),

    /**
     * @example "ноябрь 2023"
     */
    PATTERN_MONTH_NAME_WITH_YEAR("LLLL yyyy"), //(WARNING!) В некоторых локалях работает некорректно (перечисление месяцев с маленькой буквы)

    /**
     * @example "28 ноября 2023"
     */
    PATTERN_DAY_MONTH_NAME_WITH_YEAR("dd MMMM yyyy"), //(WARNING!) В некоторых локалях работает некорректно (перечисление месяцев с маленькой буквы)

    /**
     * @example "28.01.23"
     */
    PATTERN_DAY_MONTH_WITH_YEAR("dd.MM.yy"),

    /**
     * @example "28.01.2023"
     */
    PATTERN_DAY_MONTH_WITH_FULL_YEAR("dd.MM.yyyy"),

    /**
     * @example "13:06:01"
     */
    PATTERN_HH_MM_SS("HH:mm:ss"),

    /**
     * @example "13:06"
     */
    PATTERN_HH_MM("HH:mm"),

    /**
     * @example "8 ноября, 14:00"
     */
    PATTERN_DAY_MONTH_WITH_HOURS_AND_MINUTES("d MMMM, HH:mm"),

    /**
     * @example "8 января 2023, 14:00"
     */
    PATTERN_DAY_MONTH_YEAR_WITH_HOURS_AND_MINUTES("d MMMM yyyy, HH:mm"),

    /**
     * @example "10:00 14.11.2022"
     */
    PATTERN_TIME_HH_MM_WITH_DAY_MONTH_YEAR("HH:mm dd.MM.yyyy"),

    /**
     * @example "20231222_094422"
     */
    PATTERN_FOR_IMAGE_FILE_NAME("yyyyMMdd_HHmmss"),

    /**
     * @example "2023:12:23 18:09:42"
     */
    PATTERN_FOR_IMAGE_EXIF("yyyy:MM:dd HH:mm:ss")
}
