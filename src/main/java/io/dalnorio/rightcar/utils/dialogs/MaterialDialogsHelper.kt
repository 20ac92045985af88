/*
 * Builds and shows the app's dialogs: Material alert, list and input dialogs, custom-layout
 * notices, a full-screen banner with a server image, a commands popup, and date and time pickers.
 * Each public method builds its dialog from the given context, fills it and shows it, except
 * createCommandsPopupWindow, which returns an unshown PopupWindow. Most dialogs share a 16dp side
 * inset and take a cancelable flag that defaults to false. Custom-layout dialogs are created
 * before their button listeners are set, because those listeners dismiss that same instance. The
 * region selector and the time picker reuse helpers further down:
 * createAndShowSingleSelectListDialog and updateMinutePicker.
 */
package io.dalnorio.rightcar.utils.dialogs

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputLayout
import io.dalnorio.rightcar.R
import io.dalnorio.rightcar.databinding.DialogWalletPacketPaySuccessBinding
import io.dalnorio.rightcar.domain.models.additionalCommands.RentCommand
import io.dalnorio.rightcar.domain.models.common.region.RegionInfoDomain
import io.dalnorio.rightcar.extensions.changeText
import io.dalnorio.rightcar.extensions.showTextOrGoneView
import io.dalnorio.rightcar.utils.adapters.CommandsPopupAdapter
import io.dalnorio.rightcar.utils.glide.GlideUtils
import io.dalnorio.rightcar.utils.time.core.TimeCore
import io.dalnorio.rightcar.utils.time.core.TimePattern

/**
 * Holds no state between calls, so every method works only from its arguments and the dialog or
 * view it creates.
 */
object MaterialDialogsHelper {

    fun createAndShowAlertDialog(
        context: Context,
        title: String? = null,
        message: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        neutralButtonText: String? = null,
        isDialogCancelable: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null,
        onDialogNegativeClick: (() -> Unit)? = null,
        onDialogNeutralClick: (() -> Unit)? = null
    ) {
        // Every button is always passed to the builder, but a button whose text is null is left
        // out of the dialog by AlertDialog. Passing only positiveButtonText therefore gives a
        // one-button dialog. The built-in buttons close the dialog themselves before the callback
        // has any effect.
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButtonText) { _, _ ->
                onDialogPositiveClick?.invoke()
            }
            .setNegativeButton(negativeButtonText) { _, _ ->
                onDialogNegativeClick?.invoke()
            }
            .setNeutralButton(neutralButtonText) { _, _ ->
                onDialogNeutralClick?.invoke()
            }
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setCancelable(isDialogCancelable)
            .show()
    }

    /**
     * Shows a one-button dialog from R.layout.dialog_alert_default. The button lives inside the
     * custom view rather than being an AlertDialog button, so it never closes the dialog by
     * itself.
     */
    fun createAndShowSimpleAlertDialog(
        context: Context,
        title: String? = null,
        content: String? = null,
        buttonText: String? = null,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null
    ) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because MaterialAlertDialogBuilder.setView attaches the view
        // later.
        val view = inflater.inflate(R.layout.dialog_alert_default, null, false)

        val content_tv = view.findViewById<TextView>(R.id.dialogContent)
        content_tv.changeText(newText = content)
        val title_tv = view.findViewById<TextView>(R.id.dialogTitle)
        title_tv.showTextOrGoneView(text = title)

        // Built with create() rather than show() so that the click listener below can reference
        // the dialog before it appears.
        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setView(view)
                .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                .setCancelable(isDialogCancelable)
                .create()

        val button = view.findViewById<Button>(R.id.dialogButton)
        button.changeText(newText = buttonText)
        button.setOnClickListener {
            // With the default false, the dialog stays open after the click. Combined with the
            // default non-cancelable flag, only the callback can close it then.
            if (isDialogNeedCloseWithButtonClick) {
                dialog.dismiss()
            }
            onDialogPositiveClick?.invoke()
        }
        // Shown only after the listener is set, so no click can arrive before it is wired.
        dialog.show()
    }

    /**
     *  Шаблон вызова функции:
     *  createAndShowItemsListDialog(
     *              context = ...
     *              title = ...
     *              items = Array<String>
     *              isDialogCancelable = false
     *              onDialogSelectorPositionClick = { selectedPosition -> }
     *              )
     *
     *  связанные функции: createAndShowAlertDialog() - диалог с кнопкой позитив/негатив/нейтрал
     *  для любых ситуаций. createAndShowSimpleAlertDialog() - аналог createAndShowAlertDialog(),
     *  но заточен под однокнопочное использвание. createdAndShowRegionsSelectorDialog() -
     *  аналог, только для регионов
     */
    fun createAndShowItemsListDialog(
        context: Context,
        title: String? = null,
        items: Array<String>,
        isDialogCancelable: Boolean = false,
        onDialogSelectorPositionClick: ((Int) -> Unit)? = null
    ): AlertDialog {
        // Returns the dialog already shown, so a caller can keep it and dismiss it later. The
        // cancel button has a null listener, so it only closes the dialog. When isDialogCancelable
        // is false, back and outside taps are ignored, but this button still works.
        return MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setNegativeButton(R.string.action_cancel, null)
            .setCancelable(isDialogCancelable)
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setItems(items) { dialog, which ->
                dialog.dismiss()
                // The callback gets the tapped index into items, for example 2 for the third
                // string, after the dialog has been dismissed.
                onDialogSelectorPositionClick?.invoke(which)
            }
            .show()
    }

    /**
     *  Шаблон вызова функции:
     *  createAndShowSingleSelectListDialog(
     *              context = ...
     *              title = ...
     *              items = Array<String>
     *              defaultPosition = 0
     *              isDefaultPositionCanBeUsed = true
     *              isDialogCancelable = false
     *              onDialogSelectorPositionClick = { selectedPosition -> }
     *              )
     *
     *  связанные функции: createAndShowAlertDialog() - диалог с кнопкой позитив/негатив/нейтрал
     *  для любых ситуаций. createAndShowSimpleAlertDialog() - аналог createAndShowAlertDialog(),
     *  но заточен под однокнопочное использвание. createdAndShowRegionsSelectorDialog() -
     *  аналог, только для регионов. createAndShowItemsListDialog() - аналогичный диалог
     *  без варианта, выбранного по умолчанию
     */
    fun createAndShowSingleSelectListDialog(
        context: Context,
        title: String? = null,
        items: Array<String>,
        defaultPosition: Int = 0,
        isDefaultPositionCanBeUsed: Boolean = true,
        isDialogCancelable: Boolean = false,
        onDialogSelectorPositionClick: (Int) -> Unit,
    ): AlertDialog {
        // Radio-style rows do not close the dialog on a tap, so the listener decides when to
        // dismiss. As elsewhere, the cancel button just closes the dialog without calling
        // onDialogSelectorPositionClick.
        return MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setNegativeButton(R.string.action_cancel, null)
            .setCancelable(isDialogCancelable)
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setSingleChoiceItems(items, defaultPosition) { dialog, which ->
                if (isDefaultPositionCanBeUsed) {
                    // When the default row may be used, any tap closes the dialog and reports the
                    // row, including a tap on the preselected one.
                    dialog.dismiss()
                    onDialogSelectorPositionClick.invoke(which)
                    // Leaves the listener so that the stricter check below is skipped.
                    return@setSingleChoiceItems
                }
                // Otherwise a tap on the preselected row is ignored and the dialog stays open. For
                // example, with defaultPosition 2, tapping row 2 does nothing, while tapping row 0
                // dismisses the dialog and reports 0.
                if (defaultPosition != which) {
                    dialog.dismiss()
                    onDialogSelectorPositionClick.invoke(which)
                }
            }
            .show()
    }

    /**
     * Shows a text field from R.layout.dialog_custom_input with up to three standard buttons. Only
     * the positive button reports the entered text. A button with null text is not shown.
     */
    fun createAndShowInputDialog(
        context: Context,
        title: String? = null,
        hint: String? = null,
        prevText: String? = null,
        positiveButtonText: String? = null,
        negativeButtonText: String? = null,
        neutralButtonText: String? = null,
        isDialogCancelable: Boolean = false,
        onDialogInputPositiveClick: ((String) -> Unit)? = null,
        onDialogNeutralClick: (() -> Unit)? = null,
        onDialogNegativeClick: (() -> Unit)? = null
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_custom_input, null, false)

        val textInputLayout = view.findViewById<TextInputLayout>(R.id.comment_text_field)
        // A null prevText starts the field empty instead of prefilled.
        textInputLayout.editText?.setText(prevText ?: "")
        textInputLayout.hint = hint

        // The text is read when the positive button is clicked, not when the dialog is built, so
        // the callback receives whatever the user typed. An untouched field yields prevText or an
        // empty string.
        MaterialAlertDialogBuilder(context)
            .setView(view)
            .setTitle(title)
            .setPositiveButton(positiveButtonText) { _, _ ->
                onDialogInputPositiveClick?.invoke(textInputLayout.editText?.text.toString())
            }
            .setNegativeButton(negativeButtonText) { _, _ ->
                onDialogNegativeClick?.invoke()
            }
            .setNeutralButton(neutralButtonText) { _, _ ->
                onDialogNeutralClick?.invoke()
            }
            .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
            .setCancelable(isDialogCancelable)
            .show()
    }

    /**
     * Follows the same steps as createAndShowSimpleAlertDialog, but on
     * R.layout.dialog_subscription_buy_success. The same rule applies: the custom button closes
     * the dialog only when isDialogNeedCloseWithButtonClick is true.
     */
    fun createAndShowSuccessBuySubscriptionDialog(
        context: Context,
        title: String? = null,
        content: String? = null,
        buttonText: String? = null,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_subscription_buy_success, null, false)

        val content_tv = view.findViewById<TextView>(R.id.dialogContent)
        content_tv.changeText(newText = content)
        val title_tv = view.findViewById<TextView>(R.id.dialogTitle)
        title_tv.showTextOrGoneView(text = title)

        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setView(view)
                .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                .setCancelable(isDialogCancelable)
                .create()

        val button = view.findViewById<Button>(R.id.dialogButton)
        button.changeText(newText = buttonText)
        button.setOnClickListener {
            if (isDialogNeedCloseWithButtonClick) {
                dialog.dismiss()
            }
            onDialogPositiveClick?.invoke()
        }
        dialog.show()
    }

    /**
     * Shows two custom buttons, a main one and a "not now" one. Both obey the same
     * isDialogNeedCloseWithButtonClick flag. The main button calls onDialogPositiveClick and the
     * other calls onDialogNegativeClick; each runs after the optional dismiss.
     */
    fun createAndShowServerNotificationDialog(
        context: Context,
        title: String? = null,
        content: String? = null,
        buttonMainText: String? = null,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null,
        onDialogNegativeClick: (() -> Unit)? = null
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_server_notification_subscription, null, false)

        val content_tv = view.findViewById<TextView>(R.id.dialogContent)
        content_tv.showTextOrGoneView(text = content)
        val title_tv = view.findViewById<TextView>(R.id.dialogTitle)
        title_tv.showTextOrGoneView(text = title)

        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setView(view)
                .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                .setCancelable(isDialogCancelable)
                .create()

        val button = view.findViewById<Button>(R.id.dialogButton)
        button.changeText(newText = buttonMainText)
        button.setOnClickListener {
            if (isDialogNeedCloseWithButtonClick) {
                dialog.dismiss()
            }
            onDialogPositiveClick?.invoke()
        }

        // The "not now" button keeps the text from the layout, since there is no parameter for it.
        val notNowButton = view.findViewById<Button>(R.id.dialogNotNowButton)
        notNowButton.setOnClickListener {
            if (isDialogNeedCloseWithButtonClick) {
                dialog.dismiss()
            }
            onDialogNegativeClick?.invoke()
        }

        dialog.show()
    }

    /**
     * Unlike its siblings, this dialog closes on the button click by default, and its callback is
     * required rather than nullable.
     */
    fun createAndShowWalletPacketPaySuccessDialog(
        context: Context,
        content: String? = null,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = true,
        onDialogPositiveClick: () -> Unit
    ) {
        // Uses generated view binding instead of findViewById, so dialogContent and dialogButton
        // are typed fields of the layout.
        val binding =
            DialogWalletPacketPaySuccessBinding.inflate(LayoutInflater.from(context), null, false)

        binding.dialogContent.showTextOrGoneView(text = content)

        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setView(binding.root)
                .setBackgroundInsetStart(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                .setBackgroundInsetEnd(context.resources.getDimensionPixelOffset(R.dimen.spacing_16))
                .setCancelable(isDialogCancelable)
                .create()

        // Dismisses first when asked, then always runs the callback.
        binding.dialogButton.setOnClickListener {
            if (isDialogNeedCloseWithButtonClick) {
                dialog.dismiss()
            }
            onDialogPositiveClick.invoke()
        }
        dialog.show()
    }

    /**
     * Returns the popup without showing it; the caller picks the anchor and calls show. The popup
     * sizes itself to its content in both directions.
     */
    fun createCommandsPopupWindow(
        rentalCommands: List<RentCommand.ServerCommand>,
        activity: Activity,
        commandsPopupAdapter: CommandsPopupAdapter
    ): PopupWindow {
        // Takes the inflater from the activity's system service, so the view uses the activity's
        // theme.
        val inflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView =
            inflater.inflate(R.layout.commands_popup_recycler_view_card, null)

        // Margins are set only if the inflated root already carries margin-type layout params.
        // Otherwise this block does nothing, and the popup has no extra spacing.
        popupView.layoutParams?.let {
            if (it is ViewGroup.MarginLayoutParams) {
                val margin = popupView.context.resources.getDimensionPixelOffset(R.dimen.spacing_16)
                it.setMargins(margin, margin, margin, margin)
                popupView.requestLayout()
            }
        }

        val recyclerView: RecyclerView = popupView.findViewById(R.id.commandRV)
        val itemDecoration = DividerItemDecoration(
            recyclerView.context,
            DividerItemDecoration.VERTICAL
        )
        recyclerView.addItemDecoration(itemDecoration)
        recyclerView.adapter = commandsPopupAdapter
        // The adapter is attached before updateData, so the rows it publishes are drawn in this
        // RecyclerView. The divider adds a vertical-list separator between rows.
        commandsPopupAdapter.updateData(data = rentalCommands)

        return PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Downloads the background image before building anything, so nothing appears until Glide
     * reports back. A loaded bitmap gives the ready-background banner. A load error gives a banner
     * whose ImageView loads the same URL again, with a broken-image fallback. The public flags
     * default to false and are always passed on, so the helpers' own true defaults never apply
     * here.
     */
    fun createAndShowDataPushFullScreenDialog(
        context: Context,
        title: String,
        content: String,
        buttonText: String,
        backgroundServerImageFullLink: String,
        isDialogCancelable: Boolean = false,
        isDialogNeedCloseWithButtonClick: Boolean = false,
        onDialogPositiveClick: (() -> Unit)? = null
    ) {

        GlideUtils.loadFromServerImageAsBitmap(
            context = context,
            fullUrl = backgroundServerImageFullLink,
            onGlideBitmapLoaded = { backgroundBitmap ->
                backgroundBitmap?.let {
                    // Reached only for a non-null bitmap. A null bitmap on the success path shows
                    // no dialog at all, and no callback runs.
                    showFullScreenBannerWithReadyBackground(
                        context = context,
                        title = title,
                        content = content,
                        buttonText = buttonText,
                        backgroundBitmap = it,
                        isDialogCancelable = isDialogCancelable,
                        isDialogNeedCloseWithButtonClick = isDialogNeedCloseWithButtonClick,
                        onDialogPositiveClick = onDialogPositiveClick
                    )
                }
            },
            onGlideBitmapLoadError = {
                showFullScreenBannerWithNotReadyBackground(
                    context = context,
                    title = title,
                    content = content,
                    buttonText = buttonText,
                    backgroundServerImageFullLink = backgroundServerImageFullLink,
                    isDialogCancelable = isDialogCancelable,
                    isDialogNeedCloseWithButtonClick = isDialogNeedCloseWithButtonClick,
                    onDialogPositiveClick = onDialogPositiveClick
                )
            }
        )
    }

    /**
     * Builds the full-screen banner around a bitmap that is already loaded. Unlike the other
     * dialogs, it sets no background insets, so the layout can fill the window width.
     */
    private fun showFullScreenBannerWithReadyBackground(
        context: Context,
        title: String?,
        content: String?,
        buttonText: String?,
        backgroundBitmap: Bitmap,
        isDialogCancelable: Boolean = true,
        isDialogNeedCloseWithButtonClick: Boolean = true,
        onDialogPositiveClick: (() -> Unit)?
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_data_fullscreen, null, false)

        val content_tv = view.findViewById<TextView>(R.id.dialogContent)
        content_tv.showTextOrGoneView(text = content)
        val title_tv = view.findViewById<TextView>(R.id.dialogTitle)
        title_tv.showTextOrGoneView(text = title)

        val backgroundImageView = view.findViewById<ImageView>(R.id.imageFullScreenBackground)
        backgroundImageView.setImageBitmap(backgroundBitmap)

        // Created before the button listener is set, so the listener can dismiss this instance.
        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setView(view)
                .setCancelable(isDialogCancelable)
                .create()

        val button = view.findViewById<Button>(R.id.dialogButton)
        button.changeText(newText = buttonText)
        button.setOnClickListener {
            if (isDialogNeedCloseWithButtonClick) {
                dialog.dismiss()
            }
            onDialogPositiveClick?.invoke()
        }

        dialog.show()
    }

    /**
     * Matches the ready-background banner, except that the ImageView is handed to Glide with the
     * URL. The dialog opens at once, and the picture, or ic_full_screen_broken_image on failure,
     * fills in later.
     */
    private fun showFullScreenBannerWithNotReadyBackground(
        context: Context,
        title: String?,
        content: String?,
        buttonText: String?,
        backgroundServerImageFullLink: String,
        isDialogCancelable: Boolean = true,
        isDialogNeedCloseWithButtonClick: Boolean = true,
        onDialogPositiveClick: (() -> Unit)?
    ) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_data_fullscreen, null, false)

        val content_tv = view.findViewById<TextView>(R.id.dialogContent)
        content_tv.showTextOrGoneView(text = content)
        val title_tv = view.findViewById<TextView>(R.id.dialogTitle)
        title_tv.showTextOrGoneView(text = title)

        val backgroundImageView = view.findViewById<ImageView>(R.id.imageFullScreenBackground)
        // Starts the image request before the dialog exists. It targets the view, not the dialog,
        // so showing the dialog does not wait for the load.
        GlideUtils.setServerPictureToViewGroupBackground(
            imageView = backgroundImageView,
            url = backgroundServerImageFullLink,
            drawableError = R.drawable.ic_full_screen_broken_image
        )

        val dialog: AlertDialog =
            MaterialAlertDialogBuilder(context)
                .setView(view)
                .setCancelable(isDialogCancelable)
                .create()

        val button = view.findViewById<Button>(R.id.dialogButton)
        button.changeText(newText = buttonText)
        button.setOnClickListener {
            if (isDialogNeedCloseWithButtonClick) {
                dialog.dismiss()
            }
            onDialogPositiveClick?.invoke()
        }

        dialog.show()
    }

    /**
     * Returns at once, showing nothing, for an empty list. Otherwise it shows a single-select list
     * of region titles, with the current region preselected. Only picking a different region
     * reports it.
     */
    fun createdAndShowRegionsSelectorDialog(
        context: Context,
        regions: List<RegionInfoDomain>,
        currentRegionId: String,
        onDialogSelectorRegionClicked: (region: RegionInfoDomain) -> Unit
    ) {
        if (regions.isEmpty()) return
        // The names keep the order of regions, so a list position indexes straight back into
        // regions.
        val regionsNames = regions.map { it.title }

        // The last region whose id equals currentRegionId wins. If none matches, position 0 stays
        // preselected and counts as the current one.
        var currentPos = 0
        regions.forEachIndexed { index, regionInfoDomain ->
            if (regionInfoDomain.id == currentRegionId) currentPos = index
        }

        // isDefaultPositionCanBeUsed is false, so tapping the current region leaves the dialog
        // open and does not reach this callback.
        createAndShowSingleSelectListDialog(
            context = context,
            title = context.resources.getString(R.string.select_region_title),
            items = regionsNames.toTypedArray(),
            defaultPosition = currentPos,
            isDefaultPositionCanBeUsed = false,
            onDialogSelectorPositionClick = { position ->
                if (currentPos == position) {
                    // Mirrors the rule of the list helper. A callback arriving for the current
                    // position returns without reporting anything.
                    return@createAndShowSingleSelectListDialog
                }
                onDialogSelectorRegionClicked.invoke(regions[position])
            }
        )
    }

    /**
     * Shows a MaterialDatePicker limited to [min, max] in UTC milliseconds. The minimum defaults
     * to today. A confirmed day reaches onDialogDatePickerClicked as a string formatted with
     * PATTERN_DAY_MONTH_WITH_FULL_YEAR.
     */
    fun createAndShowDatePickerDialog(
        title: String? = null,
        fragmentManager: FragmentManager,
        tag: String,
        minDateUtcMilliSeconds: Long = MaterialDatePicker.todayInUtcMilliseconds(),
        maxDateUtcMilliSeconds: Long,
        selectedDateMilliSeconds: Long?,
        onDialogDatePickerClicked: (selectedData: String) -> Unit,
        onDialogNegativeClick: (() -> Unit)? = null,
        onDialogDismiss: (() -> Unit)? = null
    ) {
        val builder = CalendarConstraints.Builder()
            .setStart(minDateUtcMilliSeconds)
            .setEnd(maxDateUtcMilliSeconds)
            // The validator limits selectable days to the same inclusive range as
            // setStart/setEnd. Those two only limit which months can be paged to, not which
            // days can be picked. The library validators keep the range through parcelling.
            .setValidator(
                CompositeDateValidator.allOf(
                    listOf<CalendarConstraints.DateValidator>(
                        DateValidatorPointForward.from(minDateUtcMilliSeconds),
                        DateValidatorPointBackward.before(maxDateUtcMilliSeconds)
                    )
                )
            )

        val materialDatePickerBuilder: MaterialDatePicker.Builder<Long> =
            MaterialDatePicker.Builder.datePicker()
        materialDatePickerBuilder.setTitleText(title)
        materialDatePickerBuilder.setTheme(R.style.MaterialCalendarTheme)
        // With no selection given, the picker opens with no day chosen.
        selectedDateMilliSeconds?.let {
            materialDatePickerBuilder.setSelection(selectedDateMilliSeconds)
        }
        materialDatePickerBuilder.setCalendarConstraints(builder.build())
        materialDatePickerBuilder.setNegativeButtonText(R.string.action_cancel)
        materialDatePickerBuilder.setPositiveButtonText(R.string.action_ok)

        val materialDatePicker: MaterialDatePicker<Long> = materialDatePickerBuilder.build()
        // Cancelling (back or an outside tap) and the cancel button both go to
        // onDialogNegativeClick. A caller passing one callback therefore handles both ways out.
        materialDatePicker.addOnCancelListener {
            onDialogNegativeClick?.invoke()
        }
        materialDatePicker.addOnNegativeButtonClickListener {
            onDialogNegativeClick?.invoke()
        }
        // Fires whenever the picker goes away, including after a positive click. A caller that
        // also handles the other callbacks sees two calls for one close.
        materialDatePicker.addOnDismissListener {
            onDialogDismiss?.invoke()
        }
        // The selection is midnight UTC of the picked day, so it is formatted in UTC. Another time
        // zone could turn it into the previous day.
        materialDatePicker.addOnPositiveButtonClickListener { selection ->
            val date = TimeCore.getFormattedDateFromTimestamp(
                timeZoneId = "UTC",
                timestamp = selection,
                pattern = TimePattern.PATTERN_DAY_MONTH_WITH_FULL_YEAR
            )
            onDialogDatePickerClicked.invoke(date)
        }
        materialDatePicker.show(fragmentManager, tag)
    }

    /**
     * Shows a two-wheel hour and minute picker limited to minHour:minMinute through
     * maxHour:maxMinute, inclusive. The result goes to onTimePicked as plain numbers, not a
     * formatted string.
     */
    fun createAndShowTimePickerDialog(
        title: String? = null,
        errorText: String? = null,
        context: Context,
        minHour: Int,
        minMinute: Int,
        maxHour: Int,
        maxMinute: Int,
        onTimePicked: (hour: Int, minute: Int) -> Unit
    ) {
        // Converts both ends to minutes since midnight so they can be compared as one number. For
        // example, 9:30 gives 570 and 18:15 gives 1095.
        val totalMin = minHour * 60 + minMinute
        val totalMax = maxHour * 60 + maxMinute

        // An inverted range, such as 18:00 to 9:00 (1080 > 540), shows errorText when it is given
        // and never opens the dialog.
        if (totalMin > totalMax) {
            if (errorText != null) {
                Toast.makeText(context, errorText, Toast.LENGTH_SHORT).show()
            }
            return
        }

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null)
        val hourPicker = dialogView.findViewById<android.widget.NumberPicker>(R.id.hourPicker)
        val minutePicker = dialogView.findViewById<android.widget.NumberPicker>(R.id.minutePicker)

        // The hour wheel stores indexes, not hours. For 9..18 its values are 0..9, shown as
        // "09".."18", and hours maps an index back to the hour.
        val hours = (minHour..maxHour).toList()
        hourPicker.minValue = 0
        hourPicker.maxValue = hours.lastIndex
        hourPicker.displayedValues = hours.map { it.toString().padStart(2, '0') }.toTypedArray()

        // Each hour change rebuilds the minute wheel, because only the first and last hours have
        // cut-off minutes.
        hourPicker.setOnValueChangedListener { _, _, newHour: Int ->
            updateMinutePicker(
                hours = hours,
                minHour = minHour,
                maxHour = maxHour,
                minMinute = minMinute,
                maxMinute = maxMinute,
                minutePicker = minutePicker,
                hourPickerValue = newHour
            )
        }

        // Fills the minute wheel once for the initial hour, since the change listener fires only
        // on user changes. The hour wheel starts at index 0, so for 9:30 the minutes start at
        // 30..59.
        updateMinutePicker(
            hours = hours, minHour = minHour, maxHour = maxHour,
            minMinute = minMinute, maxMinute = maxMinute,
            minutePicker = minutePicker,
            hourPickerValue = hourPicker.value
        )

        // Uses a plain AlertDialog with fixed button texts, and the negative button only closes
        // it.
        AlertDialog.Builder(context)
            .setTitle(title)
            .setView(dialogView)
            .setPositiveButton("OK") { _, _ ->
                val selectedHour = hours[hourPicker.value]
                // The minute wheel value is an index into its labels, so the minute comes from
                // parsing the shown label. For example, index 5 in 30..59 is "35", which gives 35.
                // The placeholder "—" parses to null.
                val minStr = minutePicker.displayedValues!!
                    .getOrNull(minutePicker.value)?.toIntOrNull()

                // A null minute only happens with the "—" placeholder. In that case the dialog
                // still closes, but a toast appears and onTimePicked is not called.
                if (minStr != null) {
                    onTimePicked(selectedHour, minStr)
                } else {
                    Toast.makeText(context, "Недопустимое время", Toast.LENGTH_SHORT).show()
                }
            }
            .setNegativeButton("Отмена", null)
            .show()
    }

    /**
     * Rebuilds the minute wheel for the hour at hourPickerValue so that it offers only minutes
     * inside the overall range.
     */
    private fun updateMinutePicker(
        hours: List<Int>,
        minHour: Int,
        maxHour: Int,
        minMinute: Int,
        maxMinute: Int,
        minutePicker: NumberPicker,
        hourPickerValue: Int
    ) {
        // Turns the wheel index back into the real hour before comparing it with the range ends.
        val selectedHour = hours[hourPickerValue]

        // The first hour starts at minMinute and the last hour ends at maxMinute. When both are
        // the same hour, both limits apply: 10:20 to 10:40 gives 20..40. With 9:30 to 18:15, hour
        // 9 gives 30..59, hour 18 gives 0..15 and any hour between gives 0..59.
        val (startMin, endMin) = when (selectedHour) {
            minHour -> if (minHour == maxHour) minMinute to maxMinute else minMinute to 59
            maxHour -> 0 to maxMinute
            else -> 0 to 59
        }

        // An empty minute range collapses the wheel to the one placeholder entry. Confirming it
        // then shows the invalid-time toast instead of reporting a time.
        if (endMin < startMin) {
            minutePicker.displayedValues = arrayOf("—")
            minutePicker.minValue = 0
            minutePicker.maxValue = 0
            return
        }

        // Labels are zero-padded, so 5 shows as "05". Parsing them in the OK handler still gives
        // the plain number.
        val minutes = (startMin..endMin).map { it.toString().padStart(2, '0') }.toTypedArray()

        // The old labels are cleared before the bounds move, and the new ones are set after
        // maxValue. This order means no step pairs a range with a label array shorter than it. The
        // wheel keeps its index when that index still fits, so index 5 shows "35" for 30..59 but
        // "05" for 0..59.
        minutePicker.displayedValues = null
        minutePicker.minValue = 0
        minutePicker.maxValue = minutes.lastIndex
        minutePicker.displayedValues = minutes
    }
}
