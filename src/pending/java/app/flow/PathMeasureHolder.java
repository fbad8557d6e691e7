/*
 * Groups a fresh graphics path, a wrapper around an Android PathMeasure and a second scratch path
 * into one holder; all three are built in the constructor and held in final fields, so the set
 * never changes for the holder's lifetime.
 */
package app.flow;

import android.graphics.PathMeasure;
import app.graphics.GraphicsPath;
import app.graphics.PathFactory;
import app.graphics.PathMeasureWrapper;

public final class PathMeasureHolder {
   public final GraphicsPath path;
   public final PathMeasureWrapper measure;
   public final GraphicsPath scratchPath;

   public PathMeasureHolder() {
      GraphicsPath createdPath = PathFactory.create();
      PathMeasureWrapper createdMeasure = new PathMeasureWrapper(new PathMeasure());
      GraphicsPath createdScratchPath = PathFactory.create();
      this.path = createdPath;
      this.measure = createdMeasure;
      this.scratchPath = createdScratchPath;
   }
}
