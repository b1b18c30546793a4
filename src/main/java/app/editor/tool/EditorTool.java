/*
 * Lists the six tools the editor offers, one enum constant each.
 */
package app.editor.tool;

public enum EditorTool {
    BRUSH,
    TEXT,
    ERASER,
    FILTER,
    EMOJI,
    STICKER
}
