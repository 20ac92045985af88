/*
 * Loads fine history for Paging 3 from the REST gateway, keyed by a 1-based page number. Each load
 * fetches the page at the key with the requested load size and returns its items, or an empty list
 * when the data is absent. A next link in the response leads to a next key, and a failure becomes
 * an error result.
 */
package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.fines.FineItemData

class FinesPagingSource(private val gateway: RestGateway) :
    PagingSource<Int, FineItemData>() {

    /**
     * Always restarts a refresh from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, FineItemData>): Int? {
        return STARTING_PAGE_INDEX
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FineItemData> {
        val position = params.key ?: STARTING_PAGE_INDEX
        val response = gateway.getFines(position, params.loadSize)
        return if (response.isSuccess) {
            val listFines = response.data?.items ?: emptyList()
            // A load may cover several network pages, so skip ahead by that many
            val key = if (response.data?._links?.next != null) {
                // With a load size of 5, 5 / 5 gives 1, so a load at key 3 sets the next key to 4.
                val page = params.loadSize / NETWORK_PAGE_SIZE
                position + page
            } else null

            LoadResult.Page(
                data = listFines,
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
