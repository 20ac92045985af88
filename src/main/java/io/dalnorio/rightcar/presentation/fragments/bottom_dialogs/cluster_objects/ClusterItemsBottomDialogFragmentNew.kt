/*
 * Shows the objects of one map cluster as a list in a bottom sheet and reports the outcome to the
 * host activity. newInstance stores the cluster in the arguments, and onViewCreated reads it back
 * to build the list sorted by the energy comparator. Tapping a row calls showObjectFromCluster and
 * dismisses the sheet. The isDismissHandled flag is set by the row handler, cleared by the close
 * button and read in onDetach, so a selection is not also reported as a plain dismissal.
 */
package io.dalnorio.rightcar.presentation.fragments.bottom_dialogs.cluster_objects

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import dagger.android.support.AndroidSupportInjection
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.BottomSheetFragmentClusterObjectsBinding
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker
import io.dalnorio.rightcar.domain.models.inner.map.FreeMarker.FreeObjectsCluster
import io.dalnorio.rightcar.domain.models.sharing.ObjectInfoMiniDomain
import io.dalnorio.rightcar.extensions.changeElevation
import io.dalnorio.rightcar.extensions.toDp
import io.dalnorio.rightcar.extensions.toDpFloat
import io.dalnorio.rightcar.presentation.base.BaseBottomSheetDialogFragment
import io.dalnorio.rightcar.utils.BuildConfigUtils
import io.dalnorio.rightcar.utils.Comparators
import io.dalnorio.rightcar.utils.adapters.ClusterItemsAdapter
import io.dalnorio.rightcar.utils.adapters.item_decoration.MySpaceItemDecoration

class ClusterItemsBottomDialogFragmentNew : BaseBottomSheetDialogFragment(),
        ClusterItemsAdapter.SelectObjectListener {

    private lateinit var binding: BottomSheetFragmentClusterObjectsBinding
    private lateinit var clusterItemsAdapter: ClusterItemsAdapter
    private lateinit var clusterInfo: FreeObjectsCluster
    var listener: OnFragmentInteractionListener? = null
    /**
     * Only a row selection sets this to true. The close button and any other way of closing leave
     * it false, so onDetach then sends onDialogDismiss.
     */
    private var isDismissHandled: Boolean = false

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)

        // The host Context must implement the listener, otherwise attaching fails at once rather
        // than dropping callbacks silently.
        if (context !is OnFragmentInteractionListener) {
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }

        this.listener = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetFragmentClusterObjectsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // On API 33 and later the typed overload is used. Older versions use the untyped call
            // with a safe cast, which gives null for a missing or mismatched value.
            val clusterInfo = if (BuildConfigUtils.isAtLeastT33()) {
                it.getParcelable(EXTRA_CLUSTER_INFO, FreeObjectsCluster::class.java)
            } else {
                it.getParcelable(EXTRA_CLUSTER_INFO) as? FreeObjectsCluster
            }

            // With no cluster argument, the views are not initialised, so the list stays empty and
            // no click handlers are set.
            if (clusterInfo != null) {
                this.clusterInfo = clusterInfo

                initViews(clusterInfo)
            }
        }
    }

    private fun initViews(clusterInfo: FreeMarker.FreeObjectsCluster) {
        binding.root.apply {
            // The header sits flat at 0 dp while the list is at the top and rises to 2 dp once
            // scrolled, converted for the current screen density.
            val restElevation = 0.toDpFloat(this.context)
            val scrolledElevation = 2.toDpFloat(this.context)

            binding.dialogClose.setOnClickListener {
                // An explicit close counts as a plain dismissal, so onDetach will call
                // onDialogDismiss.
                isDismissHandled = false

                dismiss()
            }

            clusterItemsAdapter = ClusterItemsAdapter()
            clusterItemsAdapter.setSelectObjectListener(this@ClusterItemsBottomDialogFragmentNew)

            val itemDecoration =
                MySpaceItemDecoration(4.toDp(context), MySpaceItemDecoration.Orientation.VERTICAL)

            binding.clusterObjectsRv.run {
                setHasFixedSize(true)

                adapter = clusterItemsAdapter

                itemAnimator = DefaultItemAnimator()

                addItemDecoration(itemDecoration)
            }

            // A scrollY of 0 means the content is at the top. Any positive offset lifts the header
            // so it casts a shadow over the scrolled rows.
            binding.nestedScroll.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY == 0) {
                    binding.innerTopLayout.changeElevation(restElevation)
                } else {
                    binding.innerTopLayout.changeElevation(scrolledElevation)
                }
            })

            // The cluster's objects are sorted into a new list and handed to the adapter once.
            clusterItemsAdapter.updateData(clusterInfo.getObjectsList().sortedWith(Comparators.objectInfoEnergyComparator))
        }
    }

    /**
     * The adapter calls this when a row is tapped. The flag is set before dismiss() so onDetach
     * does not also send onDialogDismiss.
     */
    override fun onSelectObjectFromList(objectInfoMiniDomain: ObjectInfoMiniDomain) {
        listener?.showObjectFromCluster(objectInfoMiniDomain, clusterInfo)

        isDismissHandled = true

        dismiss()
    }

    /**
     * Sending the dismissal here covers every way the sheet can close. The listener is cleared
     * after super so the detached fragment holds no reference to the activity.
     */
    override fun onDetach() {
        if (!isDismissHandled) {
            listener?.onDialogDismiss()
        }

        super.onDetach()

        listener = null
    }

    companion object {
        private const val EXTRA_CLUSTER_INFO = "cluster_info"

        /**
         * The cluster is stored as a Parcelable in the arguments so it survives fragment
         * recreation.
         */
        fun newInstance(clusterInfo: FreeObjectsCluster): ClusterItemsBottomDialogFragmentNew {
            val fragment = ClusterItemsBottomDialogFragmentNew()
            val args = Bundle()

            args.putParcelable(EXTRA_CLUSTER_INFO, clusterInfo)

            fragment.arguments = args

            return fragment
        }
    }

    /**
     * For each shown dialog, a selection triggers showObjectFromCluster, and any other close
     * triggers onDialogDismiss.
     */
    interface OnFragmentInteractionListener {
        fun showObjectFromCluster(
            objectInfoMiniDomain: ObjectInfoMiniDomain,
            clusterInfo: FreeObjectsCluster
        )

        fun onDialogDismiss()
    }
}
