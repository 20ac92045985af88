/*
 * Shows the FAQ screen as a list with a toolbar, pull-to-refresh and error snackbars, all driven
 * by LiveData from FaqViewModel. onViewCreated runs initViews before initViewModel, because the
 * observers use faqListAdapter and the binding's views, which initViews sets up. Loading starts
 * through loadFaq, which delegates to viewModel.loadHelp. The host activity must implement
 * OnFragmentInteractionListener, which shows and hides the progress dialog. In debug builds, a
 * long press on the toolbar title opens a debug instructions screen.
 */
package io.dalnorio.rightcar.presentation.fragments.about_service.faq

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.FragmentFaqBinding
import io.dalnorio.rightcar.presentation.activities.instructions.InstructionsDebugActivity
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.time.core.TimeCore
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Тут собраны все вопросы/ответы по работе приложения
 */
class FaqFragment : DaggerFragment() {

    private lateinit var binding: FragmentFaqBinding

    @Inject
    lateinit var mViewModelFactory: FaqViewModelFactory
    private lateinit var viewModel: FaqViewModel

    /**
     * Holds the TimeCore timestamp taken at ACTION_DOWN, which ACTION_UP compares against the
     * millisecond threshold derived from requiredTouchTime.
     */
    private var currentTouchStartTime: Long = 0
    /**
     * Given in seconds and converted with TimeUnit, so the hold must exceed 10000 ms.
     */
    private val requiredTouchTime = 10L

    private lateinit var faqListAdapter: FaqListAdapter

    private var listener: OnFragmentInteractionListener? = null

    companion object {

        fun newInstance() = FaqFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentFaqBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reversing these calls would make the observers reach the lateinit faqListAdapter before
        // it is assigned, which throws.
        initViews()
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Attaching to a host without the interface fails at once rather than silently
            // skipping progress dialogs.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Cleared so that later LiveData callbacks, which use listener?., do not reach a detached
        // activity.
        listener = null
    }

    private fun initViews() {
        with(binding.toolbarMain.toolbarInner) {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.text = resources.getString(R.string.faq_toolbar_title)
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }

        binding.swipeRefresh.initForLoading { loadFaq() }

        // The adapter's callback value is converted with toInt and used as the position to scroll
        // the list to.
        faqListAdapter = FaqListAdapter {
            binding.helpList.layoutManager?.scrollToPosition(it.toInt())
        }
        binding.helpList.adapter = faqListAdapter

        // Переход на экран с инструкциями
        addInstructionDebugStart()
    }

    private fun initViewModel() {
        // Scoped to this fragment, so the same view model and its LiveData are returned when the
        // view is recreated.
        viewModel = ViewModelProvider(this, mViewModelFactory).get(FaqViewModel::class.java)

        // Null results are ignored, and only non-success results produce a snackbar whose update
        // action reloads.
        viewModel.faqResultLiveData.observe(viewLifecycleOwner) { result ->

            result?.let { faqResult ->
                // В случае всего, кроме успеха - покажем результат
                if (!faqResult.isSuccess) {
                    BottomDialogsHelper.showErrorCauseDialogSnackBar(
                        result = faqResult,
                        onClickListenerUpdate = { loadFaq() },
                        view = binding.root,
                        activity = activity
                    )
                }
            }
        }

        viewModel.viewedList.observe(viewLifecycleOwner) { list ->
            list?.let {
                // An empty list only hides the view and does not pass the empty list to the
                // adapter, so the adapter keeps its previous items.
                if (list.isEmpty()) {
                    binding.helpList.changeVisibility(false)
                } else {
                    binding.helpList.changeVisibility(true)
                    faqListAdapter.updateData(list)
                }
            }
        }

        viewModel.progressDialogText.observe(viewLifecycleOwner) {
            // Non-blank text shows the progress dialog, while null or blank text hides it and ends
            // the refresh animation. For example, "Loading" shows the dialog and "" hides it.
            val readyText = it?.getReadyText(binding.root.context)
            if (!readyText.isNullOrBlank()) {
                listener?.showProgressDialog(readyText)
            } else {
                listener?.hideProgressDialog()
                binding.swipeRefresh.isRefreshing = false // Помимо прочего - отменим анимацию у pull-to-refresh
            }
        }
    }

    private fun loadFaq() {
        viewModel.loadHelp()
    }

    private fun addInstructionDebugStart() {
        // The touch listener is only installed when debug mode is on, so release builds keep the
        // title's default touch behaviour.
        if (BuildConfigUtils.isDebugMode) {
            with(binding.toolbarMain.toolbarInner.toolbarTitle) {
                this.setOnTouchListener { _, event ->

                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            currentTouchStartTime = TimeCore.currentTimestamp
                        }
                        MotionEvent.ACTION_UP -> {
                            // With ACTION_DOWN at 1000 and ACTION_UP at 12000, the difference of
                            // 11000 is greater than 10000, so the activity starts. A hold of
                            // exactly 10000 does not start it.
                            if (TimeCore.currentTimestamp - currentTouchStartTime > TimeUnit.SECONDS.toMillis(
                                    requiredTouchTime
                                )
                            ) {
                                startActivity(
                                    InstructionsDebugActivity.newInstance(
                                        requireContext()
                                    )
                                )
                            }
                        }
                    }
                    // Returning true consumes every touch event on the title, including moves and
                    // cancels.
                    true
                }
            }
        }
    }

    /**
     * Of these methods, only showProgressDialog and hideProgressDialog are called here.
     */
    interface OnFragmentInteractionListener {
        fun logout()
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

}
