/*
 * Loads a user's bookings for Paging 3 from the REST gateway, filtered by the status string given
 * at construction. Each load chooses a sort order from that string and fetches the page at the
 * 1-based key. It maps the response items into domain models and derives the next key from the
 * response's next link. A failed response becomes an error result instead of a page.
 */
package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.booking.BookingItemInfoMiniDomain
import io.dalnorio.rightcar.utils.map.BookingMapper

class BookingsPagingSource(
    private val statusesForRequest: String,
    private val gateway: RestGateway,
) : PagingSource<Int, BookingItemInfoMiniDomain>() {

    /**
     * Refresh always restarts at page 1 and ignores the current scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, BookingItemInfoMiniDomain>): Int? {
        return STARTING_PAGE_INDEX
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BookingItemInfoMiniDomain> {
        val position = params.key ?: STARTING_PAGE_INDEX
        // Status strings containing "active" sort by ascending start time, and all others by
        // descending start time; both break ties by descending id.
        val sort = if (statusesForRequest.contains("active")) {
            "time_start,-id"
        } else {
            "-time_start,-id"
        }
        val response = gateway.getPagingBookings(
            statusesForRequest,
            position,
            params.loadSize,
            sort
        )
        return if (response.isSuccess) {
            // mapNotNull drops any item the mapper returns null for, so a page can hold fewer
            // entries than the server sent.
            val entities = response.data?.getItems()?.mapNotNull {
                BookingMapper.getBookingItemInfoMiniResponseAsDomain(
                    it
                )
            } ?: emptyList()
            // A load may cover several network pages, so skip ahead by that many
            val key = if (response.data?.nextLink != null) {
                // With a load size of 10, 10 / 5 gives 2, so a load at key 3 sets the next key to
                // 5.
                val page = params.loadSize / NETWORK_PAGE_SIZE
                position + page
            } else null

            LoadResult.Page(
                data = entities,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = key
            )
        } else {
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
