/*
 * Holds three Compose lambdas built once when the class loads, each wrapping a block from
 * SearchContentLambda.Companion under its own fixed integer key. loadingContent wraps
 * SEARCH_TOP_BAR, resultsContent wraps CONTENT_ITEM and emptyContent wraps ITEM.
 */
package pro.obnedor.feature.files.ui.search;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SearchComposables {

    public static final ComposableLambda loadingContent = ComposableLambdaKt.composableLambdaInstance(1085017824, false, SearchContentLambda.Companion.getSEARCH_TOP_BAR());

    public static final ComposableLambda resultsContent = ComposableLambdaKt.composableLambdaInstance(1600273956, false, SearchContentLambda.Companion.getCONTENT_ITEM());

    public static final ComposableLambda emptyContent = ComposableLambdaKt.composableLambdaInstance(1933591417, false, SearchContentLambda.Companion.getITEM());

}
