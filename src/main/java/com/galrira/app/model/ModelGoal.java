/*
 * Holds one goal entry as mutable state: an id and title plus optional dates, counters, a colour
 * code and seven true/false flags, with four constructors that each fill a different subset.
 * Fields a constructor leaves out keep Java defaults, so strings stay null, counters and colorCode
 * stay 0 and every flag stays false. The flags and colorCode have both boxed and primitive
 * accessors that read and write the same field, so each form sees changes made through the other.
 */
package com.galrira.app.model;

public class ModelGoal {

    int id;
    String title;
    String startDate;
    String goalDate;
    String todayDate;
    String displayDate;
    boolean isAchieved = false, isGoalDatePass = false, isTodayDate = false, isDateView = false, isCompleted = false, isLongTerms = false, isSuggestedGoal = false;
    int colorCode;
    /**
     * No range is enforced between completedGoal and totalGoal, so a goal can hold 7 completed of
     * 5 total.
     */
    int completedGoal, totalGoal, itemViewType;

    /**
     * Minimal form: only id and title are set, so every date stays null and every flag false.
     */
    public ModelGoal(int id, String title) {
        this.id = id;
        this.title = title;
    }

    /**
     * Note the order: totalGoal comes before completedGoal, so new ModelGoal(1, "Walk", 5, 2,
     * false, 0, true) stores 5 as the total and 2 as completed, while the dates stay null and the
     * date flags false.
     */
    public ModelGoal(int id, String title, int totalGoal, int completedGoal, boolean isCompleted, int itemViewType, boolean isSuggestedGoal) {
        this.id = id;
        this.title = title;
        this.completedGoal = completedGoal;
        this.totalGoal = totalGoal;
        this.isCompleted = isCompleted;
        this.itemViewType = itemViewType;
        this.isSuggestedGoal = isSuggestedGoal;
    }

    /**
     * The Boolean arguments are unboxed into primitive fields, so passing null for any of them
     * throws NullPointerException; isTodayDate and colorCode keep false and 0.
     */
    public ModelGoal(int id, String title, String displayDate, Boolean isAchieved, Boolean isGoalDatePass, Boolean isDateView) {
        this.id = id;
        this.title = title;
        this.displayDate = displayDate;
        this.isAchieved = isAchieved;
        this.isGoalDatePass = isGoalDatePass;
        this.isDateView = isDateView;
    }

    /**
     * Same as the six-argument form plus isTodayDate and colorCode; each Boolean and the Integer
     * are unboxed, so a null argument throws NullPointerException.
     */
    public ModelGoal(int id, String title, String displayDate, Boolean isAchieved, Boolean isGoalDatePass, Boolean isDateView, Boolean isTodayDate, Integer colorCode) {
        this.id = id;
        this.title = title;
        this.displayDate = displayDate;
        this.isAchieved = isAchieved;
        this.isGoalDatePass = isGoalDatePass;
        this.isTodayDate = isTodayDate;
        this.isDateView = isDateView;
        this.colorCode = colorCode;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * A String argument selects this overload, which writes the todayDate text; the Boolean and
     * boolean overloads write the separate isTodayDate flag instead.
     */
    public void setTodayDate(String todayDate) {
        this.todayDate = todayDate;
    }

    public String getGoalDate() {
        return goalDate;
    }

    public void setGoalDate(String goalDate) {
        this.goalDate = goalDate;
    }

    /**
     * Boxes the primitive flag, so it never returns null.
     */
    public Boolean getAchieved() {
        return isAchieved;
    }

    /**
     * Unboxes into the primitive field, so null throws NullPointerException; a primitive argument
     * selects setAchieved(boolean) instead.
     */
    public void setAchieved(Boolean achieved) {
        isAchieved = achieved;
    }

    public Boolean getGoalDatePass() {
        return isGoalDatePass;
    }

    public void setGoalDatePass(Boolean goalDatePass) {
        isGoalDatePass = goalDatePass;
    }

    public Boolean getTodayDate() {
        return isTodayDate;
    }

    public void setTodayDate(Boolean todayDate) {
        isTodayDate = todayDate;
    }

    public Boolean getDateView() {
        return isDateView;
    }

    public void setDateView(Boolean dateView) {
        isDateView = dateView;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    /**
     * Boxes colorCode, so an unset colour comes back as 0, not null.
     */
    public Integer getColorCode() {
        return colorCode;
    }

    /**
     * Unboxing a null Integer here throws NullPointerException; an int argument selects
     * setColorCode(int).
     */
    public void setColorCode(Integer colorCode) {
        this.colorCode = colorCode;
    }

    public int getCompletedGoal() {
        return completedGoal;
    }

    public void setCompletedGoal(int completedGoal) {
        this.completedGoal = completedGoal;
    }

    public int getTotalGoal() {
        return totalGoal;
    }

    public void setTotalGoal(int totalGoal) {
        this.totalGoal = totalGoal;
    }

    /**
     * Reads the same field as getAchieved(); only the return type differs.
     */
    public boolean isAchieved() {
        return isAchieved;
    }

    public void setAchieved(boolean achieved) {
        isAchieved = achieved;
    }

    public boolean isGoalDatePass() {
        return isGoalDatePass;
    }

    public void setGoalDatePass(boolean goalDatePass) {
        isGoalDatePass = goalDatePass;
    }

    public boolean isTodayDate() {
        return isTodayDate;
    }

    public void setTodayDate(boolean todayDate) {
        isTodayDate = todayDate;
    }

    public boolean isDateView() {
        return isDateView;
    }

    public void setDateView(boolean dateView) {
        isDateView = dateView;
    }

    public boolean isCompleted() {
        return isCompleted;
    }

    public void setCompleted(boolean completed) {
        isCompleted = completed;
    }

    public boolean isLongTerms() {
        return isLongTerms;
    }

    public void setLongTerms(boolean longTerms) {
        isLongTerms = longTerms;
    }

    public void setColorCode(int colorCode) {
        this.colorCode = colorCode;
    }

    public int getItemViewType() {
        return itemViewType;
    }

    public void setItemViewType(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    public boolean isSuggestedGoal() {
        return isSuggestedGoal;
    }

    public void setSuggestedGoal(boolean suggestedGoal) {
        isSuggestedGoal = suggestedGoal;
    }
}
