/*
 * Holds the suspended state of WebBannerViewModel.loadBanner between resumptions: the resumed
 * value, a label word, and slots for a view model and a BrivaTiaData callback. invokeSuspend
 * records the result and re-enters loadBanner with itself.
 */
package pro.obnedor.checker_node.ui.web_banner;

import app.brivatia.BrivaTiaData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WebBannerViewModelContinuation extends ContinuationImpl {
    public BrivaTiaData callback;
    /**
     * invokeSuspend sets only the sign bit, leaving the other 31 bits unchanged.
     */
    public int label;
    public Object result;
    public final WebBannerViewModel viewModel;
    public WebBannerViewModel viewModelRef;

    public WebBannerViewModelContinuation(WebBannerViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as a resumption before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return WebBannerViewModel.loadBanner(this.viewModel, this);
    }
}
