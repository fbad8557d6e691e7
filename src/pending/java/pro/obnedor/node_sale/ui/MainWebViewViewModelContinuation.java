/*
 * Holds suspension state for MainWebViewViewModel.loadUrl: the saved locals, the label and the
 * last result. On resume it stores the result, sets the top bit of label and calls loadUrl(false,
 * this) again.
 */
package pro.obnedor.node_sale.ui;

import hi.ContinuationImpl;

public final class MainWebViewViewModelContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public String title;
   public boolean model;
   public MainWebViewViewModel viewModel;
   public final MainWebViewViewModel isLoading;
   public String url;

   public MainWebViewViewModelContinuation(MainWebViewViewModel isLoading, ContinuationImpl completion) {
      super(completion);
      this.isLoading = isLoading;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      MainWebViewViewModel owner = this.isLoading;
      // Passing this object back hands loadUrl the saved fields and the stored result when it
      // resumes.
      return owner.loadUrl(false, this);
   }
}
