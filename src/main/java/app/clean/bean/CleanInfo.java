package app.clean.bean;

/**
 * Something a clean list shows and can delete.
 */
public class CleanInfo {
}
