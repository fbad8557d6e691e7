package pro.obnedor.feature.files.ui.search;

public abstract class SearchComposables {

    /**
     * loadingContent renders SEARCH_TOP_BAR, not a loading indicator.
     */
    public static final m1.e_2 loadingContent = new m1.e_2(1085017824, SearchContentLambda.SEARCH_TOP_BAR, false);

    public static final m1.e_2 resultsContent = new m1.e_2(1600273956, SearchContentLambda.CONTENT_ITEM, false);

    public static final m1.e_2 emptyContent = new m1.e_2(1933591417, SearchContentLambda.ITEM, false);

}
