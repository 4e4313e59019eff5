package userx;

/**
 * What triggers the record click or redraw
 */
public enum RecordTrigger {
    /**
     * Only two sources exist, so a switch over this enum needs both cases.
     */
    TOUCH, REDRAW
}
