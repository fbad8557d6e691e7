package pro.obnedor.storage.ui.wallets;

import app.coroutines2.i0_2;

import e1.Composer;
import e1.u_2;

import pi.Function2;

import s1.p_2;

public final class WalletsContentLambda implements Function2 {
   public final p_2 modifier;

   public WalletsContentLambda(p_2 modifier, int changed) {
      this.modifier = modifier;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer)composer;
      // Flags come from u_2.J(7) on every run, not from the changed value given to the
      // constructor.
      int updatedChanged = u_2.J(7);
      WalletsScreenComposables.WalletsScreen(this.modifier, $composer, updatedChanged);
      return i0_2.a;
   }
}
