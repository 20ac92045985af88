/*
 * Keeps in-memory, time-stamped caches of contact responses, a map keyed by object id plus one
 * slot for the service-wide contacts. getOrLoadContactsInfo returns a cached result younger than
 * three minutes, otherwise calls the gateway and, on success, stores the data with the current
 * timestamp. getLocalCachedContactsInfo only reads the per-object map and allows five minutes, so
 * it can still serve an entry that getOrLoad would refetch. Entries stay for the singleton's
 * lifetime and are only replaced, never removed.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.data.repositories.remote.GatewayNew
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.utils.time.core.TimeCore
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class SupportRepositoryImpl @Inject constructor(
    private val gatewayNew: GatewayNew,
) : SupportRepository {
    init {
        Timber.e("SupportRepositoryImpl init")
    }

    /**
     * Null until the first successful service-wide load; holds the save time in milliseconds with
     * the response.
     */
    private var serviceContactsInfo: Pair<Long, ContactsResponse>? = null
    private val mapOfCachedContactsInfo: MutableMap<String, Pair<Long, ContactsResponse>> =
        mutableMapOf()

    override suspend fun getLocalCachedContactsInfo(objectId: String): ContactsResponse? {
        return if (mapOfCachedContactsInfo.containsKey(objectId)) {
            val currentTimestamp = TimeCore.currentTimestamp
            val (timestamp, contact) = mapOfCachedContactsInfo[objectId] ?: return null

            // Example: saved at t=0, read at 4 minutes gives the contact here, while
            // getFromCacheLastContactsResult with its 3-minute default gives null; an age of
            // exactly 5 minutes still counts as fresh because the test is strictly greater.
            if (currentTimestamp - timestamp > TimeUnit.MINUTES.toMillis(5)) {
                null
            } else {
                contact
            }
        } else {
            null
        }
    }

    override suspend fun getOrLoadContactsInfo(objectId: String): NetworkResultNew<ContactsResponse?> {
        return getFromCacheLastContactsResult(objectId)
            ?: gatewayNew.getContacts(objectId).apply {
                if (isSuccess) {
                    saveToCacheLastContactsResult(objectId, data!!)
                }
            }
    }

    override suspend fun getOrLoadContactsInfo(): NetworkResultNew<ContactsResponse?> {
        return getFromCacheLastContactsResult()
            ?: gatewayNew.getContacts().apply {
                if (isSuccess) {
                    saveToCacheLastContactsResult(contacts = data!!)
                }
            }
    }

    /**
     * A null objectId selects the service-wide slot instead of the map; a cached hit is wrapped as
     * a fresh NetworkResultNew without any network call.
     */
    private fun getFromCacheLastContactsResult(
        objectId: String? = null,
        timeExpires: Long = TimeUnit.MINUTES.toMillis(3)
    ): NetworkResultNew<ContactsResponse>? {
        val currentTimestamp = TimeCore.currentTimestamp

        return if (objectId != null) {
            val (timestamp, contact) = mapOfCachedContactsInfo[objectId] ?: return null
            if (currentTimestamp - timestamp > timeExpires) {
                null
            } else {
                NetworkResultNew(contact)
            }
        } else {
            val (timestamp, contacts) = serviceContactsInfo ?: return null
            if (contacts == null) {
                return null
            }

            if (currentTimestamp - timestamp > timeExpires) {
                null
            } else {
                NetworkResultNew(contacts)
            }
        }
    }

    /**
     * @param objectId null - common service contacts cache
     * @param contacts - contact
     */
    private fun saveToCacheLastContactsResult(
        objectId: String? = null,
        contacts: ContactsResponse
    ) {
        val currentTimestamp = TimeCore.currentTimestamp
        if (objectId != null) {
            // Overwrites any earlier entry for this id, restarting its age from now.
            mapOfCachedContactsInfo[objectId] = currentTimestamp to contacts
        } else {
            serviceContactsInfo = currentTimestamp to contacts
        }
    }
}
