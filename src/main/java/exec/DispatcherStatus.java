package exec;

import java.util.ArrayList;

import androidx.compose.runtime.Composer;

import app.compose2.CommonList;

import kotlin.jvm.functions.Function1;

/**
 * Common base of the request sources (app.source2.SourceBase) and of the client's list-valued
 * settings (app.result.ListValue); it adds no members of its own.
 */
public abstract class DispatcherStatus {

    /**
     * The rows of a Compose list page, in the compiled form app.compose2.ItemListLambda restarts it
     * with: hands on to app.compose2.CommonList.renderList.
     */
    public static void renderList(ArrayList items, Function1 onClick, Composer composer, int changed) {
        CommonList.renderList(items, onClick, composer, changed);
    }
}
