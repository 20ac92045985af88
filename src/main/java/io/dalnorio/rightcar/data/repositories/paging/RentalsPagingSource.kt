/*
 * Feeds a Paging 3 pager with rental history items from the gateway's rentals archive, keyed by
 * page number starting at 1. Each load asks the gateway for one page at the requested size. A
 * successful result becomes a page with previous and next keys, and a failed result becomes an
 * error result. A refresh always starts again from the first page, whatever position the user was
 * at.
 */
package io.dalnorio.rightcar.data.repositories.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

import io.dalnorio.rightcar.data.repositories.remote.rest.FailurePagingException
import io.dalnorio.rightcar.data.repositories.remote.rest.RestGateway
import io.dalnorio.rightcar.domain.models.history.rentals.RentalItemData
import io.dalnorio.rightcar.domain.models.history.rentals.RentalsListData

class RentalsPagingSource(private val gateway: RestGateway) : PagingSource<Int, RentalItemData>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RentalItemData> {
        val pageIndex = params.key ?: STARTING_PAGE_INDEX
        return gateway
            .getRentalsArchive(pageIndex, params.loadSize)
            .let { result ->
                if (result.isSuccess) {
                    // A success with no data or no item list gives an empty page, not an error.
                    val rentalItems: List<RentalItemData> = result.data?.items.orEmpty()
                    // The next key moves forward by loadSize / NETWORK_PAGE_SIZE pages using
                    // integer division. For example, loadSize 30 from page 1 gives 4, and loadSize
                    // 10 gives page + 1. Paging stops when the response carries no next link.
                    val nextKey =
                        if (result.data?._links?.next == null) null
                        else (params.loadSize / NETWORK_PAGE_SIZE) + pageIndex

                    // prevKey is null on page 1, so the pager never asks for pages before the
                    // start.
                    LoadResult.Page(
                        data = rentalItems,
                        prevKey = if (pageIndex == STARTING_PAGE_INDEX) null else pageIndex - 1,
                        nextKey = nextKey
                    )
                } else {
                    // A failure with no details is turned into a bare Exception so the pager still
                    // gets an error.
                    val exception = result.failure
                        ?.let { FailurePagingException(it) }
                        ?: Exception("")
                    LoadResult.Error(exception)
                }
            }
    }

    companion object {
        private const val STARTING_PAGE_INDEX = 1
        const val NETWORK_PAGE_SIZE = 10
    }

    override fun getRefreshKey(state: PagingState<Int, RentalItemData>): Int? {
        // The state is ignored, so a refresh reloads from page 1.
        return STARTING_PAGE_INDEX
    }
}
