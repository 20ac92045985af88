/*
 * Shows a tariff builder screen where the user picks a time package and a mileage package, watches
 * the price, and reserves an object. The fragment reads the object id, two Tariffs, insurance id,
 * coordinates and analytics data from its arguments and passes them to a
 * TariffConstructorViewModel built by an injected factory. Control runs one way: views and
 * adapters forward clicks and selections to the view model, and the fragment then renders whatever
 * the view model publishes through LiveData. Navigation, progress dialogs and refreshing objects
 * are left to the hosting Context through OnFragmentInteractionListener, so the host must
 * implement that interface.
 */
package io.dalnorio.rightcar.presentation.fragments.tariffs.constructor

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentTariffConstructorBinding
import io.dalnorio.rightcar.domain.models.tariffs.AmountInfo
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorMileage
import io.dalnorio.rightcar.domain.models.tariffs.TariffConstructorTime
import io.dalnorio.rightcar.domain.models.tariffs.Tariffs
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.extensions.setSpannableTextInQuotesWithLink
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.presentation.base.BaseFragment
import io.dalnorio.rightcar.presentation.models.bundles.TariffFullInfoBundle
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.adapters.TariffConstructorVariantsMileageAdapter
import io.dalnorio.rightcar.utils.adapters.TariffConstructorVariantsTimeAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MyOuterHorizontalSpaceItemDecoration
import io.dalnorio.rightcar.utils.analytics.events.base.AnalyticsBundleData
import io.dalnorio.rightcar.utils.analytics.events.rental.FlowSharingRentalAnalyticsEvent
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import javax.inject.Inject

/**
 * Must be created through newInstance, because onViewCreated requires arguments that only that
 * method writes.
 */
class TariffConstructorFragment : BaseFragment() {

    /**
     * Holds the host only between onAttach and onDetach, so every call through it uses ?. and does
     * nothing once the fragment is detached.
     */
    private var listener: OnFragmentInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Attaching to any host that lacks the interface fails at once rather than silently
            // dropping navigation and dialog calls later.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    companion object {

        private const val EXTRA_OBJECT_ID = "object_id"
        private const val EXTRA_TARIFF_CONSTRUCTOR_INFO = "constructor_info"
        private const val EXTRA_TARIFF_MINUTES_INFO = "minutes_info"
        private const val EXTRA_INSURANCE_ID = "insurance_id"
        private const val EXTRA_USER_LATITUDE = "user_lat"
        private const val EXTRA_USER_LONGITUDE = "user_lng"

        /**
         * Packs all screen inputs into the arguments Bundle so they survive fragment recreation;
         * objectId and both Tariffs are mandatory, while insurance id and coordinates may be null
         * and are forwarded unchanged.
         */
        fun newInstance(
            objectId: String,
            tariffConstructorInfo: Tariffs,
            tariffMinutesInfo: Tariffs,
            selectedInsuranceId: String?,
            userLatitude: String?,
            userLongitude: String?,
            analyticsBundleData: AnalyticsBundleData
        ): TariffConstructorFragment {
            val extras = Bundle().apply {
                putString(EXTRA_OBJECT_ID, objectId)
                putParcelable(EXTRA_TARIFF_CONSTRUCTOR_INFO, tariffConstructorInfo)
                putParcelable(EXTRA_TARIFF_MINUTES_INFO, tariffMinutesInfo)
                putString(EXTRA_INSURANCE_ID, selectedInsuranceId)
                putString(EXTRA_USER_LATITUDE, userLatitude)
                putString(EXTRA_USER_LONGITUDE, userLongitude)
                // The literal "analytic_bundle" key must match the one read in onViewCreated,
                // since it has no constant of its own.
                putParcelable("analytic_bundle", analyticsBundleData)
            }
            val fragment = TariffConstructorFragment()
            fragment.arguments = extras
            return fragment
        }
    }

    lateinit var binding: FragmentTariffConstructorBinding
    lateinit var viewModel: TariffConstructorViewModel

    private lateinit var linearLayoutManagerMileage: LinearLayoutManager
    private lateinit var linearLayoutManagerTime: LinearLayoutManager

    private lateinit var adapterConstructorMileage: TariffConstructorVariantsMileageAdapter
    private lateinit var adapterConstructorTime: TariffConstructorVariantsTimeAdapter

    /**
     * Assisted factory that receives runtime arguments in initViewModels; it must be injected
     * before onViewCreated runs.
     */
    @Inject
    lateinit var viewModelInnerFactory: TariffConstructorViewModelFactory.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTariffConstructorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Parcelable reads branch on API level because the typed getParcelable overload exists
        // only from API 33; older devices use the untyped call plus a safe cast.
        val extraAnalyticsBundleData: AnalyticsBundleData?
        if (BuildConfigUtils.isAtLeastT33()) {
            extraAnalyticsBundleData = arguments?.getParcelable("analytic_bundle", AnalyticsBundleData::class.java)
        } else {
            @Suppress("DEPRECATION")
            extraAnalyticsBundleData = arguments?.getParcelable("analytic_bundle") as? AnalyticsBundleData
        }
        // A missing analytics bundle falls back to chapter "rental", so later analytics calls
        // never see null here.
        val analyticsBundleData = extraAnalyticsBundleData ?: AnalyticsBundleData("rental")

        // The view model has to be set before initViews, because the click lambdas there call
        // viewModel.
        initViewModels(analyticsBundleData)
        initViews()

        // Sent on every onViewCreated, so recreating the view logs the open event again.
        sendOpenScreenAnalyticEvent(analyticsBundleData)
    }

    /**
     * Wires the toolbar, the reserve button, the linked description and both horizontal pickers,
     * sending every user action to the view model.
     */
    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener {
                performBackPress()
            }
            toolbarInfoBtn.changeVisibility(true)
            toolbarInfoBtn.setOnClickListener {
                viewModel.openFullTariffInfoForTariffConstructor()
            }
        }

        binding.reserveBtn.setOnClickListener {
            viewModel.reserveObject()
        }

        binding.tariffConstructorSomeDescriptionText.apply {
            val pattern = this.resources.getString(R.string.tariff_constructor_screen_constructor_logic_description)
            // The span callback fires with true only when the quoted link is tapped start to end,
            // and only that case opens the per-minute tariff info.
            text = pattern.setSpannableTextInQuotesWithLink { fromStartToEnd ->
                if (fromStartToEnd) {
                    viewModel.openFullTariffInfoForMinutesFromTariffConstructor()
                    this.isEnabled = false
                    this.isEnabled = true
                }
            }
            // LinkMovementMethod is needed for the spans produced above to receive clicks at all.
            isClickable = true
            movementMethod = LinkMovementMethod.getInstance()
        }

        // Each list gets its own horizontal layout manager, and the same instance is handed to the
        // matching adapter.
        linearLayoutManagerTime = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
        linearLayoutManagerMileage = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        // Selections in the time and mileage pickers reach the view model, which is expected to
        // recalculate and publish new prices.
        adapterConstructorTime = TariffConstructorVariantsTimeAdapter(linearLayoutManagerTime) { tariffConstructorTime ->
            viewModel.handleChangesFromAdapterWithTimes(tariffConstructorTime)
        }
        adapterConstructorMileage = TariffConstructorVariantsMileageAdapter(linearLayoutManagerMileage) { tariffConstructorMileage ->
            viewModel.handleChangesFromAdapterWithMileages(tariffConstructorMileage)
        }

        // 8 is converted to pixels for the current screen density before it is used as outer
        // spacing.
        val horizontalItemSpaceStart = 8.toDp(binding.root.context)
        val horizontalItemSpaceEnd = 8.toDp(binding.root.context)
        // A single decoration instance serves both RecyclerViews.
        val horizontalSpaceItemDecoration = MyOuterHorizontalSpaceItemDecoration(horizontalItemSpaceStart, horizontalItemSpaceEnd)
        binding.constructorTimesRV.apply {
            adapter = adapterConstructorTime
            layoutManager = linearLayoutManagerTime
            addItemDecoration(horizontalSpaceItemDecoration)
            isNestedScrollingEnabled = false
        }
        binding.constructorMileageRV.apply {
            adapter = adapterConstructorMileage
            layoutManager = linearLayoutManagerMileage
            addItemDecoration(horizontalSpaceItemDecoration)
            // Nested scrolling is turned off so the horizontal lists do not take vertical scroll
            // from the surrounding layout.
            isNestedScrollingEnabled = false
        }
    }

    /**
     * Builds the view model from the arguments and subscribes every LiveData to
     * viewLifecycleOwner, so observers are dropped when the view is destroyed.
     */
    private fun initViewModels(analyticsBundleData: AnalyticsBundleData) {
        // The !! reads make a missing objectId or either Tariffs fail right away with
        // NullPointerException.
        val factory = viewModelInnerFactory.create(
            objectId = arguments?.getString(EXTRA_OBJECT_ID)!!,
            tariffConstructorInfo = if (BuildConfigUtils.isAtLeastT33()) {
                arguments?.getParcelable(EXTRA_TARIFF_CONSTRUCTOR_INFO, Tariffs::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(EXTRA_TARIFF_CONSTRUCTOR_INFO) as? Tariffs
            }!!,
            tariffMinutesInfo = if (BuildConfigUtils.isAtLeastT33()) {
                arguments?.getParcelable(EXTRA_TARIFF_MINUTES_INFO, Tariffs::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments?.getParcelable(EXTRA_TARIFF_MINUTES_INFO) as? Tariffs
            }!!,
            selectedInsuranceId = arguments?.getString(EXTRA_INSURANCE_ID),
            userLatitude = arguments?.getString(EXTRA_USER_LATITUDE),
            userLongitude = arguments?.getString(EXTRA_USER_LONGITUDE)
        )
        // Keyed to this fragment, so the same view model instance survives configuration changes
        // and the create call above only matters the first time.
        viewModel = ViewModelProvider(this, factory)[TariffConstructorViewModel::class.java]
        viewModel.initAnalyticBundleData(analyticsBundleData)

        // Null or blank text closes the progress dialog; any other text opens it with the resolved
        // message.
        viewModel.progressDialogText.observe(viewLifecycleOwner) { progressDialogMessage ->
            var dialogMessage: String? = null
            if (progressDialogMessage != null) {
                dialogMessage = progressDialogMessage.getReadyText(binding.root.context)
            }
            if (!dialogMessage.isNullOrBlank()) {
                listener?.showProgressDialog(dialogMessage)
            } else {
                listener?.hideProgressDialog()
            }
        }
        // Each one-shot event is cleared before it is handled, because LiveData gives its last
        // value to every new observer and the event would otherwise fire again after view
        // recreation.
        viewModel.sendAnalyticsCustomEvent.observe(viewLifecycleOwner) { analyticEvent ->
            if (analyticEvent != null) {
                viewModel.clearSendAnalyticsCustomEvent()
                sendFragmentAnalyticEvent(analyticEvent)
            }
        }

        // Blank labels are ignored, so the toolbar keeps its previous title.
        viewModel.toolbarLabel.observe(viewLifecycleOwner) { toolbarLabel ->
            if (!toolbarLabel.isNullOrBlank()) {
                binding.toolbarMain.toolbarInner.toolbarTitle.changeText(toolbarLabel)
            }
        }

        viewModel.currentPacketAmountInfo.observe(viewLifecycleOwner) { currentPacketAmountInfo ->
            if (currentPacketAmountInfo != null) {
                binding.tariffFullAmount.changeText(currentPacketAmountInfo.getAmountValueWithCurrency())
            }
        }

        viewModel.currentPacketAmountInfo.observe(viewLifecycleOwner) { currentPacketAmountInfo ->
            if (currentPacketAmountInfo != null) {
                binding.tariffFullAmount.changeText(currentPacketAmountInfo.getAmountValueWithCurrency())
            }
        }

        // The overrun price is placed into a string resource pattern; a null value leaves the
        // previous text as it is.
        viewModel.currentOverrunVariantAmountInfo.observe(viewLifecycleOwner) { overrunVariantAmountInfo: AmountInfo? ->
            if (overrunVariantAmountInfo != null) {
                val someString = binding.root.context.resources.getString(R.string.tariff_constructor_screen_overrun_amount_pattern, overrunVariantAmountInfo.getAmountValueWithCurrency())
                binding.tariffOverrunDescription.changeText(someString)
            }
        }

        // Null keeps the current state, zero or below hides the line, and a positive value is
        // divided by 60 before display.
        viewModel.freeReserveLimitLongValue.observe(viewLifecycleOwner) { freeReserveLimitLongValueInMin ->
            if (freeReserveLimitLongValueInMin != null) {
                if (freeReserveLimitLongValueInMin <= 0) {
                    binding.tariffFreeReserveDescription.changeVisibility(false)
                } else {
                    // Integer division, for example 1800 shows as "30", while 90 shows as "1".
                    val someString = binding.tariffFreeReserveDescription.context.resources.getString(R.string.tariff_constructor_screen_free_reserve_description_pattern, (freeReserveLimitLongValueInMin / 60).toString())
                    binding.tariffFreeReserveDescription.changeText(someString)
                    binding.tariffFreeReserveDescription.changeVisibility(true)
                }
            }
        }

        // An empty or null list hides the picker rather than showing a blank row, and only
        // non-empty lists reach the adapter.
        viewModel.tariffConstructorTimesList.observe(viewLifecycleOwner) { timesList: List<TariffConstructorTime>? ->
            if (!timesList.isNullOrEmpty()) {
                binding.constructorTimesRV.changeVisibility(true)
                adapterConstructorTime.updateData(timesList)
            } else {
                binding.constructorTimesRV.changeVisibility(false)
            }
        }
        viewModel.tariffConstructorMileagesList.observe(viewLifecycleOwner) { mileagesList: List<TariffConstructorMileage>? ->
            if (!mileagesList.isNullOrEmpty()) {
                binding.constructorMileageRV.changeVisibility(true)
                adapterConstructorMileage.updateData(mileagesList)
            } else {
                binding.constructorMileageRV.changeVisibility(false)
            }
        }

        // Only failed responses are shown; the snackbar retry button asks the view model to
        // recalculate the current choice.
        viewModel.calculationRequestErrorSingleEvent.observe(viewLifecycleOwner) { newResponseNRN ->
            if (newResponseNRN != null) {
                if (!newResponseNRN.isSuccess) {
                    viewModel.clearCalculationRequestErrorSingleEvent()
                    // activity may be null here, and it is passed through to the helper unchanged.
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(newResponseNRN, binding.root, activity, onClickListenerUpdate = {
                        viewModel.calculateFromServerAmountOfConstructorValues()
                    })
                }
            }
        }
        // Reserve failures use the same snackbar flow, and retrying calls reserveObject again.
        viewModel.objectReserveErrorResponseLiveData.observe(viewLifecycleOwner) { newResponseNRN ->
            if (newResponseNRN != null) {
                if (!newResponseNRN.isSuccess) {
                    viewModel.clearObjectReserveErrorResponseLiveData()
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(newResponseNRN, binding.root, activity, onClickListenerUpdate = {
                        viewModel.reserveObject()
                    })
                }
            }
        }

        // The string handed on is the value the view model published, and the host receives it as
        // the objectId parameter.
        viewModel.backToMapWithUpdateObjectsEvent.observe(viewLifecycleOwner) { requestsHelperUUID ->
            if (!requestsHelperUUID.isNullOrBlank()) {
                viewModel.clearBackToMapWithUpdateObjectsEvent()
                listener?.updateObjectsAfterCloseThisActivity(requestsHelperUUID)
            }
        }

        // Both info events open the same bottom screen and differ only in the sourceEvent written
        // into a copy of the analytics data.
        viewModel.openTariffFullInfoNewScreenEvent.observe(viewLifecycleOwner) { tariffFullInfoBundle ->
            if (tariffFullInfoBundle != null) {
                viewModel.clearOpenTariffFullInfoNewScreenEvent()
                listener?.openTariffFullBottomScreen(tariffFullInfoBundle, analyticsBundleData.copy(sourceEvent = "tariff_constructor_full")) // смена источника на конструктор
            }
        }
        viewModel.openTariffMinutesInfoNewScreenEvent.observe(viewLifecycleOwner) { tariffFullInfoBundle ->
            if (tariffFullInfoBundle != null) {
                viewModel.clearOpenTariffMinutesInfoNewScreenEvent()
                listener?.openTariffFullBottomScreen(tariffFullInfoBundle, analyticsBundleData.copy(sourceEvent = "tariff_constructor_minutes")) // смена источника на конструктор
            }
        }
    }

    /**
     * The null check is for the nullable parameter; the caller in onViewCreated always passes a
     * non-null value.
     */
    private fun sendOpenScreenAnalyticEvent(analyticsBundleData: AnalyticsBundleData?) {
        if (analyticsBundleData != null) {
            sendFragmentAnalyticEvent(
                FlowSharingRentalAnalyticsEvent.generateOpenFeedbackScreenEvent(
                    analyticsBundleData.chapter,
                    analyticsBundleData.sourceEventNotNull
                )
            )
        }
    }

    /**
     * Contract the host Context must fulfil, covering navigation, the progress dialog and
     * refreshing objects.
     */
    interface OnFragmentInteractionListener {
        fun openTariffFullBottomScreen(tariffFullInfo: TariffFullInfoBundle, analyticsBundleData: AnalyticsBundleData)
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
        fun updateObjectsAfterCloseThisActivity(objectId: String)
    }
}
