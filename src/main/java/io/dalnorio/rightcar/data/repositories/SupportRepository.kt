/*
 * Declares contact lookups: a cache-only read for one object, and cache-or-network loads either
 * for one object or for the shared service contacts.
 */
package io.dalnorio.rightcar.data.repositories

import io.dalnorio.rightcar.data.dto.common.contacts.ContactsResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew

interface SupportRepository {
    suspend fun getLocalCachedContactsInfo(objectId: String): ContactsResponse?

    suspend fun getOrLoadContactsInfo(objectId: String): NetworkResultNew<ContactsResponse?>

    suspend fun getOrLoadContactsInfo(): NetworkResultNew<ContactsResponse?>
}
