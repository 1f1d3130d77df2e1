// Stand-in for com.prolificinteractive.materialcalendarview.MaterialCalendarView (calendar view 2.x,
// not served): a plain month grid (weekday row, then six weeks starting on Sunday) that shows one
// month at a time between a minimum and a maximum date, selects days on tap by selection mode and
// draws each day as its decorators say.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * A plain View that draws its grid itself, where the library's MaterialCalendarView is a ViewGroup
 * with a paging month view, a top bar and child day views.
 */
public class MaterialCalendarView extends View {
    public static final int SELECTION_MODE_NONE = 0;
    public static final int SELECTION_MODE_SINGLE = 1;
    public static final int SELECTION_MODE_MULTIPLE = 2;

    private static final int WEEKS = 6;

    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final Set<CalendarDay> selected = new LinkedHashSet<>();
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private LocalDate minDate;
    private LocalDate maxDate;
    private int selectionMode = SELECTION_MODE_SINGLE;
    private boolean topbarVisible = true;
    private boolean dynamicHeightEnabled;
    private OnDateSelectedListener listener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        // Selection starts gray here; the library defaults it to the theme's accent color.
        selectionPaint.setColor(Color.GRAY);
    }

    public void setSelectionColor(int color) {
        selectionPaint.setColor(color);
        invalidate();
    }

    public void setSelectionMode(int mode) {
        if (mode == SELECTION_MODE_NONE) {
            selected.clear();
        } else if (mode == SELECTION_MODE_SINGLE && selected.size() > 1) {
            CalendarDay first = selected.iterator().next();
            selected.clear();
            selected.add(first);
        }
        selectionMode = mode;
        invalidate();
    }

    public void setTopbarVisible(boolean visible) {
        topbarVisible = visible;
        requestLayout();
        invalidate();
    }

    /** The grid has no swipe paging; months change only through goToPrevious and goToNext. */
    public void setPagingEnabled(boolean enabled) {
    }

    public void setDynamicHeightEnabled(boolean enabled) {
        dynamicHeightEnabled = enabled;
        requestLayout();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        invalidate();
    }

    public void addDecorators(DayViewDecorator... more) {
        decorators.addAll(Arrays.asList(more));
        invalidate();
    }

    public void removeDecorators() {
        decorators.clear();
        invalidate();
    }

    public void invalidateDecorators() {
        invalidate();
    }

    /** The first day of the month on show. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month);
    }

    public void goToPrevious() {
        showMonth(month.minusMonths(1));
    }

    public void goToNext() {
        showMonth(month.plusMonths(1));
    }

    public void setDateSelected(CalendarDay day, boolean select) {
        if (day == null) return;
        if (select) {
            if (selectionMode == SELECTION_MODE_SINGLE) selected.clear();
            selected.add(day);
        } else {
            selected.remove(day);
        }
        invalidate();
    }

    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private LocalDate min = minDate;
        private LocalDate max = maxDate;

        public StateBuilder setMinimumDate(LocalDate date) {
            min = date;
            return this;
        }

        public StateBuilder setMaximumDate(LocalDate date) {
            max = date;
            return this;
        }

        public void commit() {
            minDate = min;
            maxDate = max;
            showMonth(month);
        }
    }

    private void showMonth(LocalDate first) {
        LocalDate target = first.withDayOfMonth(1);
        if (minDate != null && target.isBefore(minDate.withDayOfMonth(1))) target = minDate.withDayOfMonth(1);
        if (maxDate != null && target.isAfter(maxDate.withDayOfMonth(1))) target = maxDate.withDayOfMonth(1);
        month = target;
        requestLayout();
        invalidate();
    }

    private boolean inRange(LocalDate date) {
        return (minDate == null || !date.isBefore(minDate)) && (maxDate == null || !date.isAfter(maxDate));
    }

    private int headerRows() {
        return topbarVisible ? 2 : 1;
    }

    private int weekRows() {
        if (!dynamicHeightEnabled) return WEEKS;
        int cells = firstCellOffset() + month.lengthOfMonth();
        return (cells + 6) / 7;
    }

    private int firstCellOffset() {
        // Weeks always start on Sunday here (Sunday's value 7 gives offset 0), while the library
        // takes the first day of the week from the locale unless the state sets one.
        return month.getDayOfWeek().getValue() % 7;
    }

    private DayViewFacade facadeFor(CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) decorator.decorate(facade);
        }
        return facade;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int wanted = width / 7 * (headerRows() + weekRows());
        setMeasuredDimension(width, resolveSize(wanted, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) (headerRows() + weekRows());
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        int row = 0;
        textPaint.setColor(Color.BLACK);
        // The title row has no previous and next arrows, unlike the library's top bar, so months
        // change only through goToPrevious and goToNext.
        if (topbarVisible) {
            String title = month.getMonth().getDisplayName(TextStyle.FULL, Locale.getDefault()) + " " + month.getYear();
            canvas.drawText(title, getWidth() / 2f, cellH / 2 - textOffset, textPaint);
            row++;
        }
        textPaint.setColor(Color.GRAY);
        for (int column = 0; column < 7; column++) {
            DayOfWeek dayOfWeek = DayOfWeek.SUNDAY.plus(column);
            canvas.drawText(dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                    cellW * (column + 0.5f), cellH * (row + 0.5f) - textOffset, textPaint);
        }
        row++;
        int offset = firstCellOffset();
        for (int dayOfMonth = 1; dayOfMonth <= month.lengthOfMonth(); dayOfMonth++) {
            int cell = offset + dayOfMonth - 1;
            float left = cellW * (cell % 7);
            float top = cellH * (row + cell / 7);
            CalendarDay day = CalendarDay.from(month.withDayOfMonth(dayOfMonth));
            DayViewFacade facade = facadeFor(day);
            float cx = left + cellW / 2;
            float cy = top + cellH / 2;
            // The drawable is drawn with no checked state, so a state-list drawable shows its
            // default item even on selected days; the library's day views are checkable and pass
            // that state on.
            if (facade.selectionDrawable != null) {
                Drawable drawable = facade.selectionDrawable;
                drawable.setBounds((int) left, (int) top, (int) (left + cellW), (int) (top + cellH));
                drawable.draw(canvas);
            } else if (selected.contains(day)) {
                canvas.drawCircle(cx, cy, Math.min(cellW, cellH) / 2 * 0.85f, selectionPaint);
            }
            textPaint.setColor(inRange(day.getDate()) && !facade.daysDisabled ? Color.BLACK : Color.GRAY);
            for (Object span : facade.spans) {
                if (span instanceof CharacterStyle) ((CharacterStyle) span).updateDrawState(textPaint);
            }
            canvas.drawText(String.valueOf(dayOfMonth), cx, cy - textOffset, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) return true;
        if (event.getAction() != MotionEvent.ACTION_UP) return super.onTouchEvent(event);
        float cellW = getWidth() / 7f;
        float cellH = getHeight() / (float) (headerRows() + weekRows());
        int row = (int) (event.getY() / cellH) - headerRows();
        int column = (int) (event.getX() / cellW);
        if (row < 0 || column < 0 || column > 6) return true;
        int dayOfMonth = row * 7 + column - firstCellOffset() + 1;
        if (dayOfMonth >= 1 && dayOfMonth <= month.lengthOfMonth()) {
            performClick();
            onDayTapped(CalendarDay.from(month.withDayOfMonth(dayOfMonth)));
        }
        return true;
    }

    private void onDayTapped(CalendarDay day) {
        if (selectionMode == SELECTION_MODE_NONE || !inRange(day.getDate()) || facadeFor(day).daysDisabled) return;
        // Tapping a selected day clears it in every mode here; in the library, single mode keeps
        // the tapped day selected and reports it as selected again.
        boolean select = !selected.contains(day);
        setDateSelected(day, select);
        if (listener != null) listener.onDateSelected(this, day, select);
    }
}
