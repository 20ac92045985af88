/*
 * Loads bonus history for Paging 3 from the REST gateway, keyed by a 1-based page number. Each
 * load fetches the page at the key with the requested load size and returns its items. The next
 * key comes from whether the response carries a next link, and a failed response becomes an error
 * result instead of a page.
 */
package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState
import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.bonuses.BonusItemData

class BonusesPagingSource(private val gateway: RestGateway) :
    PagingSource<Int, BonusItemData>() {

    /**
     * A refresh always starts again from page 1 rather than from the last anchor position.
     */
    override fun getRefreshKey(state: PagingState<Int, BonusItemData>): Int? {
        return STARTING_PAGE_INDEX
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, BonusItemData> {
        val position = params.key ?: STARTING_PAGE_INDEX
        val response = gateway.getBonuses(position, params.loadSize)
        return if (response.isSuccess) {
            // A successful response with no data still yields a page, just an empty one.
            val listBonuses = response.data?.items ?: emptyList()
            // A load may cover several network pages, so skip ahead by that many
            val key = if (response.data?._links?.next != null) {
                // Integer division: with a load size of 15, 15 / 5 gives 3, so a load at key 1
                // sets the next key to 4.
                val page = params.loadSize / NETWORK_PAGE_SIZE
                position + page
            } else null

            LoadResult.Page(
                data = listBonuses,
                prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
                nextKey = key
            )
        } else {
            // The gateway failure is wrapped in FailurePagingException when one is attached;
            // otherwise a plain Exception is used.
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
