package pro.obnedor.feature_feedback.ui;

import e1.f0_2;

import h5.e_2;

public abstract class FeedbackDestinationsSingletons {
   /**
    * Created once at class load and shared by every reader.
    */
   public static final f0_2 lambda = new f0_2(new e_2(4));
}
