package io.dalnorio.rightcar.presentation.customview.pins

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.InputFilter
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import io.dalnorio.rightcar.R

/**
 * Code input drawn as [numberOfFields] separate fields, one character each; the typed text is the
 * EditText's own text, so setText and the keyboard work as usual. This base draws each field as a
 * box; subclasses change only the field shape ([drawField]) and where the character sits
 * ([getCharBaseline]).
 *
 * XML attributes (R.styleable.PinField): noOfFields, distanceInBetween, lineThickness,
 * fieldColor, highlightColor, highlightType (or the older highlightEnabled /
 * highlightSingleFieldMode), isCursorEnabled, fieldBgColor, isCustomBackground.
 */
open class PinField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = AppCompatR.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /** Which fields are drawn in the highlight colour while the view has focus. */
    enum class HighlightType(val code: Int) {
        ALL_FIELDS(0),
        CURRENT_FIELD(1),
        COMPLETED_FIELDS(2),
        NO_FIELDS(3);

        companion object {
            /**
             * An unknown code falls back to ALL_FIELDS and does not fail.
             */
            fun fromCode(code: Int) = values().firstOrNull { it.code == code } ?: ALL_FIELDS
        }
    }

    interface OnTextCompleteListener {
        /**
         * Called when every field is filled. Returning true marks the code as accepted, and the
         * keyboard is closed.
         */
        fun onTextComplete(enteredText: String): Boolean
    }

    /**
     * While this is null, onTextChanged returns early and nothing checks for completion.
     */
    var onTextCompleteListener: OnTextCompleteListener? = null

    var numberOfFields: Int = DEFAULT_NUMBER_OF_FIELDS
        set(value) {
            // At least one field is kept, because onMeasure and getDistanceInBetween divide by
            // numberOfFields. A value of 0 becomes 1.
            field = value.coerceAtLeast(1)
            // The length filter only limits later edits, so longer existing text stays. onDraw
            // shows only the first numberOfFields characters.
            limitCharsToNumberOfFields()
            requestLayout()
            invalidate()
        }

    /** Gap between two fields in px; negative means "choose from the field width". */
    protected var distanceInBetween: Float = DEFAULT_DISTANCE_IN_BETWEEN

    /**
     * This is copied into fieldPaint.strokeWidth only in init, so changing it later does not
     * change the stroke.
     */
    protected var lineThickness: Float = dpToPx(1f)

    protected var fieldColor: Int = ContextCompat.getColor(context, R.color.inactivePinFieldColor)

    protected var pinHighlightColor: Int = ContextCompat.getColor(context, R.color.pinFieldLibraryAccent)

    protected var fieldBgColor: Int = Color.TRANSPARENT

    protected var highlightType: HighlightType = HighlightType.ALL_FIELDS

    protected var isCursorEnabled: Boolean = false

    private var isCustomBackground: Boolean = false

    /** Width of one field in px, set in onMeasure. */
    protected var singleFieldWidth: Int = 0

    protected val fieldPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    protected val fieldBgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.FILL }

    private var isCursorShown = false

    /**
     * While attached, this reposts itself every 500 ms and toggles the cursor, so the cursor shows
     * half the time.
     */
    private val cursorBlink = object : Runnable {
        override fun run() {
            isCursorShown = !isCursorShown
            invalidate()
            postDelayed(this, CURSOR_BLINK_MS)
        }
    }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PinField, defStyleAttr, 0)
            try {
                // This goes through the setter, so the 1-field minimum and the length filter apply
                // to XML values too.
                numberOfFields = typedArray.getInt(R.styleable.PinField_noOfFields, numberOfFields)
                distanceInBetween =
                    typedArray.getDimension(R.styleable.PinField_distanceInBetween, distanceInBetween)
                lineThickness = typedArray.getDimension(R.styleable.PinField_lineThickness, lineThickness)
                fieldColor = typedArray.getColor(R.styleable.PinField_fieldColor, fieldColor)
                pinHighlightColor = typedArray.getColor(R.styleable.PinField_highlightColor, pinHighlightColor)
                fieldBgColor = typedArray.getColor(R.styleable.PinField_fieldBgColor, fieldBgColor)
                isCursorEnabled = typedArray.getBoolean(R.styleable.PinField_isCursorEnabled, isCursorEnabled)
                isCustomBackground =
                    typedArray.getBoolean(R.styleable.PinField_isCustomBackground, isCustomBackground)

                // The older flags still work; highlightType, when given, wins over them.
                if (typedArray.hasValue(R.styleable.PinField_highlightEnabled)) {
                    highlightType =
                        if (typedArray.getBoolean(R.styleable.PinField_highlightEnabled, true)) {
                            HighlightType.ALL_FIELDS
                        } else {
                            HighlightType.NO_FIELDS
                        }
                }
                // Single-field mode wins over highlightEnabled="false".
                if (typedArray.getBoolean(R.styleable.PinField_highlightSingleFieldMode, false)) {
                    highlightType = HighlightType.CURRENT_FIELD
                }
                // When highlightType is absent, getInt returns the current code, so the value from
                // the older flags stays.
                highlightType = HighlightType.fromCode(
                    typedArray.getInt(R.styleable.PinField_highlightType, highlightType.code)
                )
            } finally {
                typedArray.recycle()
            }
        }

        // Paint stroke and fill are taken from the attributes once, here.
        fieldPaint.strokeWidth = lineThickness
        fieldBgPaint.color = fieldBgColor

        // The fields are the only frame: the EditText's own background is dropped unless the
        // layout asks to keep it.
        if (!isCustomBackground) {
            background = null
        }

        limitCharsToNumberOfFields()
        maxLines = 1
        setSingleLine(true)
        // The view draws its own characters and cursor, and text is never selected.
        isCursorVisible = false
        isLongClickable = false
        // onCreateActionMode returns false, so the copy and paste bar never opens.
        customSelectionActionModeCallback = object : ActionMode.Callback {
            override fun onCreateActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?) = false
            override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?) = false
            override fun onDestroyActionMode(mode: ActionMode?) {}
        }
    }

    private fun limitCharsToNumberOfFields() {
        filters = arrayOf<InputFilter>(InputFilter.LengthFilter(numberOfFields))
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val width = when (widthMode) {
            // With no width limit, each field gets 60 dp plus padding. At density 2 with 4 fields
            // that is 480 px plus padding. AT_MOST falls to the else branch and takes the whole
            // offered width.
            MeasureSpec.UNSPECIFIED -> dpToPx(DEFAULT_FIELD_WIDTH_DP).toInt() * numberOfFields +
                    paddingLeft + paddingRight
            else -> MeasureSpec.getSize(widthMeasureSpec)
        }

        val distance = getDistanceInBetween(width)
        // For example, width 500, padding 0, gap 20 and 4 fields give (500 − 60) / 4 = 110. The
        // result becomes 0 when padding and gaps take the whole width.
        singleFieldWidth =
            ((width - paddingLeft - paddingRight - distance * (numberOfFields - 1)) / numberOfFields)
                .toInt().coerceAtLeast(0)

        // Fields are as tall as they are wide, unless the layout fixes the height.
        val wantedHeight = singleFieldWidth + paddingTop + paddingBottom
        val height = when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.EXACTLY -> MeasureSpec.getSize(heightMeasureSpec)
            // The square height is capped by the parent's limit.
            MeasureSpec.AT_MOST -> wantedHeight.coerceAtMost(MeasureSpec.getSize(heightMeasureSpec))
            else -> wantedHeight
        }

        setMeasuredDimension(width, height)
    }

    private fun getDistanceInBetween(width: Int): Float =
        if (distanceInBetween >= 0) {
            distanceInBetween
        } else {
            // One eighth of a field: fields take 8 parts, gaps 1 part each.
            (width - paddingLeft - paddingRight).toFloat() / (numberOfFields * 8 + numberOfFields - 1)
        }

    override fun onDraw(canvas: Canvas) {
        val currentText = text?.toString().orEmpty()
        // This is the same formula as in onMeasure, so the gaps here match singleFieldWidth.
        val distance = getDistanceInBetween(width)
        val top = paddingTop.toFloat()
        // Fields fill the height between the paddings. With a fixed height they need not be
        // square.
        val bottom = (height - paddingBottom).toFloat()

        // This is the EditText's own paint, not a copy, and its colour is reset to the text colour
        // on every draw.
        val textPaint = paint.apply { color = currentTextColor }

        for (index in 0 until numberOfFields) {
            // For example, with field 110 and gap 20, field 2 starts at paddingLeft + 260.
            val left = paddingLeft + index * (singleFieldWidth + distance)
            val fieldRect = RectF(left, top, left + singleFieldWidth, bottom)

            fieldPaint.color = if (isFieldHighlighted(index, currentText.length)) pinHighlightColor else fieldColor
            drawField(canvas, fieldRect, fieldPaint)

            val baseline = getCharBaseline(fieldRect, textPaint)
            if (index < currentText.length) {
                val char = currentText[index].toString()
                canvas.drawText(char, fieldRect.centerX() - textPaint.measureText(char) / 2, baseline, textPaint)
            } else if (isCursorEnabled && isFocused && isCursorShown && index == currentText.length) {
                val cursorTop = baseline + textPaint.ascent()
                val cursorBottom = baseline + textPaint.descent()
                fieldPaint.color = pinHighlightColor
                canvas.drawLine(fieldRect.centerX(), cursorTop, fieldRect.centerX(), cursorBottom, fieldPaint)
            }
        }
    }

    /**
     * Draws one empty field; the base draws a box filled with fieldBgColor.
     */
    protected open fun drawField(canvas: Canvas, fieldRect: RectF, fieldPaint: Paint) {
        // The stroke is centred on the rectangle edge, so insetting by half its width keeps the
        // whole outline inside fieldRect.
        val halfLine = fieldPaint.strokeWidth / 2
        val box = RectF(
            fieldRect.left + halfLine,
            fieldRect.top + halfLine,
            fieldRect.right - halfLine,
            fieldRect.bottom - halfLine
        )
        // The fill is drawn before the outline so the outline stays on top.
        canvas.drawRect(box, fieldBgPaint)
        canvas.drawRect(box, fieldPaint)
    }

    /**
     * Baseline of the character in a field; the base centres it vertically.
     */
    protected open fun getCharBaseline(fieldRect: RectF, textPaint: Paint): Float =
        fieldRect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2

    private fun isFieldHighlighted(index: Int, textLength: Int): Boolean {
        // Without focus, no field is highlighted in any mode.
        if (!isFocused) return false
        return when (highlightType) {
            HighlightType.ALL_FIELDS -> true
            // When every field is filled, the last one stays highlighted: with 4 fields and 4
            // characters that is index 3.
            HighlightType.CURRENT_FIELD -> index == textLength.coerceAtMost(numberOfFields - 1)
            HighlightType.COMPLETED_FIELDS -> index < textLength
            HighlightType.NO_FIELDS -> false
        }
    }

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        // The caret always stays after the last character: fields are filled in order.
        val length = text?.length ?: 0
        // setSelection calls back here with the end position, which then passes through to super.
        // The return keeps the rejected range away from super.
        if (selStart != length || selEnd != length) {
            setSelection(length)
            return
        }
        super.onSelectionChanged(selStart, selEnd)
    }

    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Also runs from the EditText constructor, before this class's fields are set.
        if (text == null || onTextCompleteListener == null) return

        // lengthAfter > 0 limits this to edits that insert text and leave every field filled. It
        // runs again on each such edit, for example when the last character is replaced.
        if (lengthAfter > 0 && text.length == numberOfFields) {
            val isAccepted = onTextCompleteListener?.onTextComplete(text.toString()) ?: false
            // If the listener returns false, the keyboard stays open.
            if (isAccepted) {
                val inputMethodManager =
                    context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(windowToken, 0)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // isCursorEnabled is read only at attach time, so enabling it later starts no blinking
        // until the view is attached again.
        if (isCursorEnabled) {
            post(cursorBlink)
        }
    }

    override fun onDetachedFromWindow() {
        // Without this, the runnable would keep reposting itself after the view leaves the window.
        removeCallbacks(cursorBlink)
        super.onDetachedFromWindow()
    }

    protected fun dpToPx(dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics)

    companion object {
        private const val DEFAULT_NUMBER_OF_FIELDS = 4
        private const val DEFAULT_DISTANCE_IN_BETWEEN = -1f
        private const val DEFAULT_FIELD_WIDTH_DP = 60f
        private const val CURSOR_BLINK_MS = 500L
    }
}
