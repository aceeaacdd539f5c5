/*
 * Draws one month as a grid: a title row with previous and next arrows, a half-height row of week
 * day names, and six rows of day cells starting at the column of the month's first weekday.
 * loadMonth rebuilds the day list for the current year and month. It marks days after today
 * unavailable, asks CalendarManager which days are completed and flags today; onAppear refreshes
 * today and reloads. Taps are resolved on release: the arrows switch months, and a tapped
 * available day is stored. checkToPerformAction then launches the stored day, passing year, month
 * and day to the loading manager.
 */
package yio.tro.vodobanka.menu.elements.calendar;

import java.util.ArrayList;
import java.util.Calendar;

import yio.tro.vodobanka.Fonts;
import yio.tro.vodobanka.SoundManager;
import yio.tro.vodobanka.SoundType;
import yio.tro.vodobanka.game.loading.LoadingParameters;
import yio.tro.vodobanka.game.loading.LoadingType;
import yio.tro.vodobanka.menu.MenuControllerYio;
import yio.tro.vodobanka.menu.elements.InterfaceElement;
import yio.tro.vodobanka.menu.menu_renders.MenuRenders;
import yio.tro.vodobanka.menu.menu_renders.RenderInterfaceElement;
import yio.tro.vodobanka.stuff.DateYio;
import yio.tro.vodobanka.stuff.RectangleYio;
import yio.tro.vodobanka.stuff.RenderableTextYio;
import yio.tro.vodobanka.stuff.SelectionEngineYio;
import yio.tro.vodobanka.stuff.calendar.CalendarManager;

/**
 * One month of the calendar: every day up to today has its own level (ProcessCalendar builds it
 * from the date), completed days are marked (CalendarManager keeps them). Arrows switch months,
 * but not past the current one.
 */
public class CalendarViewElement extends InterfaceElement<CalendarViewElement> {

    static final String[] MONTH_NAMES = {
            "January", "February", "March", "April", "May", "June",
            "July", "August", "September", "October", "November", "December"
    };
    static final String[] WEEK_DAYS = {"Mo", "Tu", "We", "Th", "Fr", "Sa", "Su"};
    /**
     * Six rows fit any month: 31 days starting in the last column need 37 of the 42 cells.
     */
    static final int ROWS = 6;

    public RenderableTextYio title;
    public ArrayList<RenderableTextYio> weekDayTitles;
    public ArrayList<CvDay> days;
    public CvArrow previousArrow;
    public CvArrow nextArrow;
    DateYio today;
    /**
     * The shown month, which starts at today's and is changed only by switchMonth; it is not reset
     * when the element appears again.
     */
    int year;
    int month; // 1..12
    int firstColumn; // column of the 1st day, Monday is 0
    boolean touched;
    /**
     * Set by a click on release and consumed by checkToPerformAction.
     */
    CvDay targetDay;
    boolean readyToLaunch;
    /**
     * Scratch rectangle reused for laying out the title and the week day labels.
     */
    RectangleYio tempRectangle;


    public CalendarViewElement(MenuControllerYio menuControllerYio, int id) {
        super(menuControllerYio, id);

        title = new RenderableTextYio();
        title.setFont(Fonts.gameFont);
        weekDayTitles = new ArrayList<>();
        for (String weekDay : WEEK_DAYS) {
            RenderableTextYio text = new RenderableTextYio();
            text.setFont(Fonts.miniFont);
            text.setString(weekDay);
            text.updateMetrics();
            weekDayTitles.add(text);
        }
        days = new ArrayList<>();
        previousArrow = new CvArrow("<");
        nextArrow = new CvArrow(">");
        today = new DateYio();
        today.applyCurrentDay();
        year = today.year;
        month = today.month;
        tempRectangle = new RectangleYio();
    }


    @Override
    protected CalendarViewElement getThis() {
        return this;
    }


    void loadMonth() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time from getInstance before set(); Calendar months are
        // zero-based, hence month - 1.
        calendar.clear();
        calendar.set(year, month - 1, 1);
        // The actual maximum follows leap years, giving 28 or 29 for February. The first column
        // maps Calendar's Sunday = 1 to 6 via (1 + 5) % 7, and Monday = 2 to 0.
        int numberOfDays = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Calendar counts Sunday as 1, here the week starts on Monday.
        firstColumn = (calendar.get(Calendar.DAY_OF_WEEK) + 5) % 7;

        CalendarManager calendarManager = CalendarManager.getInstance();
        days.clear();
        // One cell per date, with index being the day of the month starting at 1.
        for (int d = 1; d <= numberOfDays; d++) {
            CvDay day = new CvDay(d);
            day.available = !isInFuture(d);
            day.completed = calendarManager.isDayCompleted(year, month, d);
            day.today = year == today.year && month == today.month && d == today.day;
            days.add(day);
        }

        title.setString(MONTH_NAMES[month - 1] + " " + year);
        title.updateMetrics();
        // Next is only available while the shown month is before today's month. Previous has no
        // lower limit.
        nextArrow.available = year < today.year || (year == today.year && month < today.month);
        previousArrow.available = true;
    }


    /**
     * Compares the year, then the month, then the day. Every day of a later month is in the future
     * whatever its number; with today the 10th of the shown month, day 11 is in the future and day
     * 10 is not.
     */
    private boolean isInFuture(int d) {
        if (year != today.year) return year > today.year;
        if (month != today.month) return month > today.month;
        return d > today.day;
    }


    @Override
    public void move() {
        updateViewPosition();
        updateTitlePosition();
        updateArrows();
        updateWeekDayTitles();
        moveDays();
    }


    /**
     * A 750 tall view gives rows 100 tall.
     */
    private float getRowHeight() {
        // title row, week days row (half as tall) and six rows of days
        return viewPosition.height / (ROWS + 1.5f);
    }


    private float getColumnWidth() {
        // Seven columns, Monday to Sunday.
        return viewPosition.width / 7;
    }


    private void updateTitlePosition() {
        float rowHeight = getRowHeight();
        // The title row is the top rowHeight strip of the view.
        tempRectangle.set(viewPosition.x, viewPosition.y + viewPosition.height - rowHeight, viewPosition.width, rowHeight);
        title.centerHorizontal(tempRectangle);
        title.centerVertical(tempRectangle);
        title.updateBounds();
    }


    private void updateArrows() {
        float rowHeight = getRowHeight();
        float columnWidth = getColumnWidth();
        float top = viewPosition.y + viewPosition.height;
        // The arrows fill the first and last columns of the title row; touched is passed so their
        // highlight holds while a finger is down.
        previousArrow.move(viewPosition.x, top - rowHeight, columnWidth, rowHeight, touched);
        nextArrow.move(viewPosition.x + viewPosition.width - columnWidth, top - rowHeight, columnWidth, rowHeight, touched);
    }


    private void updateWeekDayTitles() {
        float rowHeight = getRowHeight();
        float columnWidth = getColumnWidth();
        // The week day strip lies 1.5 rows below the top and is half a row tall.
        float y = viewPosition.y + viewPosition.height - 1.5f * rowHeight;
        for (int i = 0; i < weekDayTitles.size(); i++) {
            RenderableTextYio text = weekDayTitles.get(i);
            tempRectangle.set(viewPosition.x + i * columnWidth, y, columnWidth, rowHeight / 2);
            text.centerHorizontal(tempRectangle);
            text.centerVertical(tempRectangle);
            text.updateBounds();
        }
    }


    private void moveDays() {
        float rowHeight = getRowHeight();
        float columnWidth = getColumnWidth();
        // The day grid starts right below the week day strip.
        float gridTop = viewPosition.y + viewPosition.height - 1.5f * rowHeight;
        // Each cell is inset by 5% of its smaller side on every side.
        float padding = 0.05f * Math.min(rowHeight, columnWidth);
        for (int i = 0; i < days.size(); i++) {
            CvDay day = days.get(i);
            // Days follow on from the first column; with firstColumn 6, day 2 (i = 1) gets cell 7,
            // which is column 0 of row 1.
            int cell = firstColumn + i;
            int column = cell % 7;
            int row = cell / 7;
            day.position.set(
                    viewPosition.x + column * columnWidth + padding,
                    gridTop - (row + 1) * rowHeight + padding,
                    columnWidth - 2 * padding,
                    rowHeight - 2 * padding
            );
            day.title.centerHorizontal(day.position);
            day.title.centerVertical(day.position);
            day.title.updateBounds();
            // The highlight is advanced only while nothing is touched, so it stays lit under the
            // finger.
            if (!touched) {
                day.selectionEngineYio.move();
            }
        }
    }


    @Override
    public void onAppear() {
        touched = false;
        targetDay = null;
        readyToLaunch = false;
        // Results may have changed since the last showing.
        today.applyCurrentDay();
        // Rebuilds the cells for the last shown year and month, with fresh completion marks and
        // availability from the refreshed today.
        loadMonth();
    }


    @Override
    public void onDestroy() {
        touched = false;
    }


    @Override
    public boolean touchDown() {
        // Only touches inside the element are claimed; the rest go to other elements.
        touched = isTouched(currentTouch);
        if (!touched) return false;

        // Touch down only lights up the day or arrow under the finger; the action waits for
        // release.
        CvDay day = getTouchedDay();
        if (day != null && day.available) {
            day.selectionEngineYio.select();
        }
        if (previousArrow.isTouchedBy(this) && previousArrow.available) {
            previousArrow.selectionEngineYio.select();
        }
        if (nextArrow.isTouchedBy(this) && nextArrow.available) {
            nextArrow.selectionEngineYio.select();
        }
        return true;
    }


    private CvDay getTouchedDay() {
        // Returns the first cell containing the touch; padding gaps and empty cells give null.
        for (CvDay day : days) {
            if (!isTouchInsideRectangle(currentTouch, day.position)) continue;
            return day;
        }
        return null;
    }


    @Override
    public boolean touchDrag() {
        return touched;
    }


    @Override
    public boolean touchUp() {
        if (!touched) return false;

        touched = false;
        // Acts only when the base class reports the gesture as a click.
        if (isClicked()) {
            onClick();
        }
        return true;
    }


    private void onClick() {
        // Arrows are checked first; each branch returns, so one tap does a single thing.
        if (previousArrow.available && previousArrow.isTouchedBy(this)) {
            SoundManager.playSound(SoundType.button);
            switchMonth(-1);
            return;
        }

        if (nextArrow.available && nextArrow.isTouchedBy(this)) {
            SoundManager.playSound(SoundType.button);
            switchMonth(1);
            return;
        }

        CvDay day = getTouchedDay();
        if (day == null || !day.available) return;

        SoundManager.playSound(SoundType.button);
        // Launching is deferred to checkToPerformAction.
        targetDay = day;
        readyToLaunch = true;
    }


    void switchMonth(int delta) {
        // Wraps the year; January with -1 gives month 0, which becomes December of the year
        // before, and December with +1 becomes January of the next year. It assumes a delta of -1
        // or 1.
        month += delta;
        if (month < 1) {
            month = 12;
            year--;
        }
        if (month > 12) {
            month = 1;
            year++;
        }
        loadMonth();
    }


    @Override
    public boolean checkToPerformAction() {
        // The flag is cleared before launching, so one click launches once.
        if (!readyToLaunch) return false;

        readyToLaunch = false;
        launchDay(targetDay);
        return true;
    }


    private void launchDay(CvDay day) {
        if (day == null) return;

        LoadingParameters loadingParameters = new LoadingParameters();
        loadingParameters.addParameter("year", year);
        loadingParameters.addParameter("month", month);
        loadingParameters.addParameter("day", day.index);
        // Starts the calendar loading at once, with the shown year, month (1..12) and day of the
        // month as parameters.
        menuControllerYio.yioGdxGame.loadingManager.startInstantly(LoadingType.calendar, loadingParameters);
    }


    /**
     * Lets the arrows test the current touch against their own rectangles.
     */
    public boolean isTouchedBy(RectangleYio rectangleYio) {
        return isTouchInsideRectangle(currentTouch, rectangleYio);
    }


    @Override
    public RenderInterfaceElement getRenderSystem() {
        return MenuRenders.renderCalendarViewElement;
    }


    /**
     * One day cell; available is false for days after today, and position is recomputed each frame
     * by moveDays.
     */
    public static class CvDay {

        public int index;
        public RectangleYio position;
        public RenderableTextYio title;
        public SelectionEngineYio selectionEngineYio;
        public boolean available;
        public boolean completed;
        public boolean today;


        CvDay(int index) {
            this.index = index;
            position = new RectangleYio();
            title = new RenderableTextYio();
            title.setFont(Fonts.gameFont);
            title.setString("" + index);
            title.updateMetrics();
            selectionEngineYio = new SelectionEngineYio();
        }
    }


    /**
     * Month switch button in the title row; loadMonth sets available and updateArrows sets its
     * position.
     */
    public static class CvArrow {

        public RectangleYio position;
        public RenderableTextYio title;
        public SelectionEngineYio selectionEngineYio;
        public boolean available;


        CvArrow(String text) {
            position = new RectangleYio();
            title = new RenderableTextYio();
            title.setFont(Fonts.gameFont);
            title.setString(text);
            title.updateMetrics();
            selectionEngineYio = new SelectionEngineYio();
            available = true;
        }


        void move(float x, float y, float width, float height, boolean touched) {
            position.set(x, y, width, height);
            title.centerHorizontal(position);
            title.centerVertical(position);
            title.updateBounds();
            if (!touched) {
                selectionEngineYio.move();
            }
        }


        boolean isTouchedBy(CalendarViewElement element) {
            return element.isTouchedBy(position);
        }
    }
}
