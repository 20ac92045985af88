/*
 * Shows a refund screen for one wallet account. The account id comes from the fragment arguments.
 * Once the view exists, the fragment observes two view-model streams and immediately requests the
 * refund info. Pull-to-refresh and the error snackbar's retry both re-request that info, while the
 * action button requests the refund itself, and each request is sent only when the account id is
 * non-empty. The host activity must implement the listener interface, which shows and hides a
 * progress dialog around each request. A successful refund shows a dialog whose OK button
 * navigates back.
 */
package io.dalnorio.rightcar.presentation.fragments.payments.refund

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.DaggerFragment
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.data.dto.common.payments.wallet.WalletAccountRefundInfoResponse
import io.dalnorio.rightcar.data.repositories.remote.rest.NetworkResultNew
import io.dalnorio.rightcar.databinding.FragmentRefundBinding
import io.dalnorio.rightcar.domain.models.Message
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.changeVisibility
import io.dalnorio.rightcar.extensions.initForLoading
import io.dalnorio.rightcar.extensions.performBackPress
import io.dalnorio.rightcar.utils.CrashlyticsUtils
import io.dalnorio.rightcar.utils.dialogs.BottomDialogsHelper
import io.dalnorio.rightcar.utils.dialogs.MaterialDialogsHelper
import javax.inject.Inject

class RefundFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: RefundViewModelFactory
    lateinit var viewModel: RefundViewModel

    private lateinit var binding: FragmentRefundBinding
    private var listener: OnFragmentInteractionListener? = null
    /**
     * Replaced in onCreate by the argument value, which is null when no arguments bundle is set.
     */
    private var mSelectedAccount: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mSelectedAccount = arguments?.getString(EXTRA_REFUND_ACCOUNT_ID, "")
        // Only warns with a toast and the fragment still opens; each request method later refuses
        // to send while the id is null or empty.
        if (mSelectedAccount.isNullOrEmpty()) {
            Toast.makeText(context, "accountId is empty", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRefundBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        // Both steps use binding, so they must come after onCreateView; initViews only registers
        // click lambdas, which reach viewModel later, after initViewModel has set it.
        initViewModel()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            listener = context
        } else {
            // Failing here means listener is set from onAttach until onDetach for any host that
            // gets past this check.
            throw RuntimeException(context.toString() + " must implement OnFragmentInteractionListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    private fun initViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[RefundViewModel::class.java]

        // Observers are tied to viewLifecycleOwner, so they stop with this view instance and are
        // registered again when the view is recreated.
        viewModel.walletAccountRefundLiveData.observe(viewLifecycleOwner, Observer {
            updateUi(it)
        })
        viewModel.walletAccountRefundInfoLiveData.observe(viewLifecycleOwner, Observer {
            updateRefundContent(it)
        })
        // Runs on every view creation, so returning to this fragment reloads the info.
        sendGetWalletAccountRefundInfoRequest()
    }

    private fun updateRefundContent(result: NetworkResultNew<WalletAccountRefundInfoResponse>?) {
        // A null result is ignored and leaves any progress indicator showing.
        result ?: return

        hideProgress()
        val isSuccessful = result.isSuccess
        if (isSuccessful) {
            // The balance is formatted into a string pattern; safe calls pass null when data is
            // missing.
            binding.refundInfoContentBalance.text = resources.getString(R.string.refund_text_balance_pattern, result.data?.refundBalance)
            binding.refundInfoContentText.text = result.data?.refundTextContent
        } else {
            // The retry action here re-sends the info request, not the refund.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = result,
                view = binding.root,
                activity = activity,
                onClickListenerUpdate = { sendGetWalletAccountRefundInfoRequest() }
            )
        }
    }

    private fun updateUi(result: NetworkResultNew<Message>?) {
        result ?: return

        hideProgress()
        val isSuccessful = result.isSuccess
        if (isSuccessful) {
            val textNotExists = result.data?.message.isNullOrEmpty()
            // Falls back to fixed text when the server message is null or empty.
            val text = if (textNotExists) "Success operation (hardcoded text)" else result.data?.message
            // Pressing OK goes back, so a successful refund closes the screen.
            MaterialDialogsHelper.createAndShowAlertDialog(
                context = requireContext(),
                message = text,
                positiveButtonText = resources.getString(R.string.action_ok),
                onDialogPositiveClick = { performBackPress() }
            )
        } else {
            // The retry action here repeats the refund request itself.
            BottomDialogsHelper.showErrorCauseDialogSnackBar(
                result = result,
                view = binding.root,
                activity = activity,
                onClickListenerUpdate = { sendRefundFromWalletAccountRequest() }
            )
        }
    }

    private fun initViews() {
        binding.toolbarMain.toolbarInner.apply {
            toolbarTitle.changeVisibility(true)
            toolbarTitle.changeText(resources.getString(R.string.refund_toolbar_title))
            toolbarBackArrowLeft.changeVisibility(true)
            toolbarBackArrowLeft.setOnClickListener { performBackPress() }
        }

        binding.refundButtonAction.setOnClickListener { sendRefundFromWalletAccountRequest() }

        // After a pull-to-refresh the swipe spinner is already refreshing, so showProgress skips
        // the dialog for that load.
        binding.swipeRefresh.initForLoading { sendGetWalletAccountRefundInfoRequest() }
    }

    private fun sendRefundFromWalletAccountRequest() {
        if (!mSelectedAccount.isNullOrEmpty()) {
            showProgress()
            // The non-null assertion holds because the check above excludes null.
            viewModel.refundFromWalletAccount(accountId = mSelectedAccount!!)
        } else {
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("RefundFragment sendRefundFromWalletAccountRequest mSelectedAccount.isNullOrEmpty()"))
            Toast.makeText(binding.root.context, getString(R.string.error_title), Toast.LENGTH_SHORT).show()
        }
    }

    private fun sendGetWalletAccountRefundInfoRequest() {
        if (!mSelectedAccount.isNullOrEmpty()) {
            showProgress()
            viewModel.getRefundInfo(accountId = mSelectedAccount!!)
        } else {
            CrashlyticsUtils.sendThrowableNonFatal(Throwable("RefundFragment sendGetWalletAccountRefundInfoRequest mSelectedAccount.isNullOrEmpty()"))
            Toast.makeText(binding.root.context, getString(R.string.error_title), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showProgress() {
        // Avoids a second progress indicator while the swipe spinner is visible.
        if (!binding.swipeRefresh.isRefreshing) {
            listener?.showProgressDialog(null)
        }
    }

    private fun hideProgress() {
        // Clears both indicators, whichever one was shown.
        binding.swipeRefresh.isRefreshing = false
        listener?.hideProgressDialog()
    }

    interface OnFragmentInteractionListener {
        fun showProgressDialog(message: String?)
        fun hideProgressDialog()
    }

    companion object {
        const val EXTRA_REFUND_ACCOUNT_ID = "refund_account_id"

        /**
         * A null accountId is stored as-is, and onCreate then treats it as empty.
         */
        fun newInstance(accountId: String?): RefundFragment {
            val args = Bundle()
            args.putString(EXTRA_REFUND_ACCOUNT_ID, accountId)
            val fragment = RefundFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
