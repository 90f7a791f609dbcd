/*
 * Two export choices: SHARE has ordinal 0 and SAVE has ordinal 1.
 */
package app.editor;

public enum ExportAction {
    SHARE,
    SAVE;
}
