/*
 * Holds the participant list for one booking, showing the preview list passed in at once and
 * refreshing it from the use case after a ban. A ban request runs on the IO dispatcher, and on
 * success it triggers a reload. The reload maps each response against the preview list's owner,
 * drops banned entries and records whether the result differs from the preview. A failed reload is
 * reported under a key that init maps back to the reload method, so the error manager can retry
 * it.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.booking.participants

import androidx.lifecycle.MutableLiveData
import io.dalnorio.rightcar.domain.models.booking.BookingParticipantInfoDomain
import io.dalnorio.rightcar.presentation.base.BaseViewModel
import io.dalnorio.rightcar.utils.map.BookingMapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Key that ties a failed reload to its retry callback; used both in init and when a reload fails.
 */
private const val UPDATE_BOOKING_PARTICIPANTS = "load_participants"

class BookingParticipantsViewModel(
    private val bookingId: String,
    private val previewParticipants: List<BookingParticipantInfoDomain>,
    private val useCase: BookingParticipantsUseCase
) : BaseViewModel() {

    private val _participantsLiveData = MutableLiveData<List<BookingParticipantInfoDomain>>()
    val participantsLiveData get() = _participantsLiveData

    /**
     * Stays false until a reload succeeds, then holds that reload's comparison with the preview
     * list.
     */
    private var isDiffParticipants = false
    /**
     * Set just before a ban runs and cleared once the ban request returns, whether or not it
     * succeeded.
     */
    private var participantForBan: BookingParticipantInfoDomain? = null

    init {
        networkErrorResultsManager.updateRequestCallbacks(
            mapOf(
                UPDATE_BOOKING_PARTICIPANTS to ::loadActualBookingParticipants
            )
        )
        // Shows the preview list straight away; no network load happens until a ban succeeds or a
        // retry runs.
        initView(previewParticipants)
    }

    fun handleBanParticipantAction(participant: BookingParticipantInfoDomain) {
        participantForBan = participant
        banBookingParticipant()
    }

    fun isDiffParticipants() = isDiffParticipants

    private fun banBookingParticipant() {
        participantForBan?.let { participant ->
            launchAtViewModelScope {
                showProgressDialog()
                val nrn =
                    async(Dispatchers.IO) { useCase.banBookingSharingParticipant(participant.getId()) }.await()
                participantForBan = null
                if (nrn.isSuccess) {
                    // Leaves the progress dialog open, because the reload clears it itself.
                    loadActualBookingParticipants()
                } else {
                    clearProgressDialog()
                    // no retry callback is registered for a failed ban
                    addNewRequestError(nrn.failure, "none")
                }
            }
        }
    }

    private fun loadActualBookingParticipants() {
        launchAtViewModelScope {
            showProgressDialog()
            val nrn = async(Dispatchers.IO) {
                useCase.getBookingSharingParticipants(bookingId)
            }.await()
            clearProgressDialog()
            if (nrn.isSuccess) {
                // Throws NoSuchElementException if the preview list has no owner; the owner's id
                // comes from the preview, not from the response.
                val owner = previewParticipants.first { it.isOwner() }
                val actualParticipants = nrn.data?.mapNotNull { response ->
                    BookingMapper.getBookingParticipantInfoResponseAsDomain(response, owner.getId())
                }?.filter { !it.isBanned } ?: listOf()
                // Uses list equality, so order counts: with preview [A, B] and a reload of [A],
                // the flag becomes true.
                isDiffParticipants = actualParticipants != previewParticipants
                initView(actualParticipants)
            } else {
                addNewRequestError(nrn.failure, UPDATE_BOOKING_PARTICIPANTS)
            }
        }
    }

    private fun initView(bookingParticipants: List<BookingParticipantInfoDomain>) {
        // postValue can be called from any thread; if several values are posted before the main
        // thread runs, only the last one is delivered.
        _participantsLiveData.postValue(bookingParticipants)
    }
}
