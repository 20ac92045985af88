/*
 * Loads push notification history for Paging 3 from the REST gateway. The request type is set at
 * construction, defaults to "all", and is passed through to the gateway. Each load fetches the
 * page at the 1-based key and returns its items. The next key comes from the response's next link,
 * and a failed response becomes an error result.
 */
package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.push_notifications.PushNotificationItemData

class PushNotificationsPagingSource(
    private val typeOfRequest: String = "all",
    private val gateway: RestGateway
) :
    PagingSource<Int, PushNotificationItemData>() {

    /**
     * Refresh always begins again at page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, PushNotificationItemData>): Int? {
        return STARTING_PAGE_INDEX
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, PushNotificationItemData> {
        val position = params.key ?: STARTING_PAGE_INDEX
        val response =
            gateway.getPushNotifications(typeOfRequest, position, params.loadSize)
        return if (response.isSuccess) {
            val listNotifications = response.data?.items ?: emptyList()
            // A load may cover several network pages, so skip ahead by that many
            val key = if (response.data?._links?.next != null) {
                // With a load size of 15, 15 / 5 gives 3, so a load at key 2 sets the next key to
                // 5.
                val page = params.loadSize / NETWORK_PAGE_SIZE
                position + page
            } else null

            LoadResult.Page(
                data = listNotifications,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = key
            )
        } else {
            // A failure from the gateway is wrapped in FailurePagingException; a plain Exception
            // is used when no failure is attached.
            LoadResult.Error(
                response.failure?.let { FailurePagingException(it) } ?: Exception("")
            )
        }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
        const val NETWORK_PAGE_SIZE = 5
    }
}
