package editing

/**
 * The argument app.ui3.ConfigLambda type 7 (built with an editor.EditorState) is called with; the
 * lambda reads no member of it (it only enters and leaves a non-observed snapshot).
 */
interface EditTarget
