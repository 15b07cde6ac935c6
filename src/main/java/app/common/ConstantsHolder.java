package app.common;

/**
 * Event: the home tab was tapped again.
 */
public class ConstantsHolder {
}
