package app.di;

import backup.BackupScheduler;
import app.events.ContextHolder;

import ld.d3_2;

/**
 * Application-wide component. It owns the module holder and forty provider fields, each tied to
 * one integer id.
 */
public final class AppComponent implements mg.c_2, mg.g_2, og.a_2, PruneContinuation {
  public final d3_2 moduleHolder;

  /**
   * Field initializers run before the constructor body, so self is already set when the
   * ComponentProvider instances below receive it.
   */
  public final AppComponent self = this;

  public final pg.c_2 providerC;

  public final pg.c_2 providerD;

  public final pg.c_2 providerE;

  public final pg.c_2 providerF;

  public final pg.c_2 providerG;

  public final pg.c_2 providerH;

  public final pg.c_2 providerI;

  public final pg.c_2 providerJ;

  public final pg.c_2 providerK;

  public final pg.c_2 providerL;

  public final pg.c_2 providerM;

  public final pg.c_2 providerN;

  public final pg.c_2 providerO;

  public final pg.c_2 providerP;

  public final pg.c_2 providerQ;

  public final pg.c_2 providerR;

  public final pg.c_2 providerS;

  public final pg.c_2 providerT;

  public final pg.c_2 providerU;

  public final pg.c_2 providerV;

  public final pg.c_2 providerW;

  public final pg.c_2 providerX;

  public final pg.c_2 providerY;

  public final pg.c_2 providerZ;

  public final pg.c_2 providerA;

  public final pg.c_2 providerB;

  public final pg.c_2 providerC2;

  public final pg.c_2 providerD2;

  public final pg.c_2 providerE2;

  public final pg.c_2 providerF2;

  public final pg.c_2 providerG2;

  public final pg.c_2 providerH2;

  public final pg.c_2 providerI2;

  public final pg.c_2 providerJ2;

  public final pg.c_2 providerK2;

  public final pg.c_2 providerL2;

  public final pg.c_2 providerM2;

  public final pg.c_2 providerN2;

  public final pg.c_2 providerO2;

  public final pg.c_2 providerP2;

  /**
   * Ids 0 through 39 are each used exactly once across the forty providers. Field letters do not
   * follow id order: providerZ is id 0 and providerC is id 2. A new provider needs an unused id,
   * which would be 40.
   */
  public AppComponent(d3_2 moduleHolder) {
    this.moduleHolder = moduleHolder;

    this.providerC = pg.a_2.a(new ComponentProvider(self, 2));
    this.providerD = pg.a_2.a(new ComponentProvider(self, 5));
    this.providerE = pg.a_2.a(new ComponentProvider(self, 4));
    this.providerF = pg.a_2.a(new ComponentProvider(self, 7));
    this.providerG = pg.a_2.a(new ComponentProvider(self, 8));
    this.providerH = pg.a_2.a(new ComponentProvider(self, 10));
    this.providerI = pg.a_2.a(new ComponentProvider(self, 11));
    this.providerJ = pg.a_2.a(new ComponentProvider(self, 13));
    this.providerK = pg.a_2.a(new ComponentProvider(self, 12));
    this.providerL = pg.a_2.a(new ComponentProvider(self, 14));
    this.providerM = pg.a_2.a(new ComponentProvider(self, 9));
    this.providerN = pg.a_2.a(new ComponentProvider(self, 15));
    this.providerO = pg.a_2.a(new ComponentProvider(self, 16));
    this.providerP = pg.a_2.a(new ComponentProvider(self, 6));
    this.providerQ = pg.a_2.a(new ComponentProvider(self, 17));
    this.providerR = pg.a_2.a(new ComponentProvider(self, 18));
    this.providerS = pg.a_2.a(new ComponentProvider(self, 3));
    this.providerT = pg.a_2.a(new ComponentProvider(self, 20));
    this.providerU = pg.a_2.a(new ComponentProvider(self, 21));
    this.providerV = pg.a_2.a(new ComponentProvider(self, 19));
    // Ids 1, 22 and 23 are wrapped with pg.d_2.a, while all other ids use pg.a_2.a. Keep each
    // field's wrapper when reordering or editing these lines.
    this.providerW = pg.d_2.a(new ComponentProvider(self, 1));
    this.providerX = pg.d_2.a(new ComponentProvider(self, 22));
    this.providerY = pg.d_2.a(new ComponentProvider(self, 23));
    this.providerZ = pg.a_2.a(new ComponentProvider(self, 0));
    this.providerA = pg.a_2.a(new ComponentProvider(self, 24));
    this.providerB = pg.a_2.a(new ComponentProvider(self, 25));
    this.providerC2 = pg.a_2.a(new ComponentProvider(self, 26));
    this.providerD2 = pg.a_2.a(new ComponentProvider(self, 28));
    this.providerE2 = pg.a_2.a(new ComponentProvider(self, 27));
    this.providerF2 = pg.a_2.a(new ComponentProvider(self, 29));
    this.providerG2 = pg.a_2.a(new ComponentProvider(self, 30));
    this.providerH2 = pg.a_2.a(new ComponentProvider(self, 32));
    this.providerI2 = pg.a_2.a(new ComponentProvider(self, 31));
    this.providerJ2 = pg.a_2.a(new ComponentProvider(self, 33));
    this.providerK2 = pg.a_2.a(new ComponentProvider(self, 34));
    this.providerL2 = pg.a_2.a(new ComponentProvider(self, 35));
    this.providerM2 = pg.a_2.a(new ComponentProvider(self, 37));
    this.providerN2 = pg.a_2.a(new ComponentProvider(self, 36));
    this.providerO2 = pg.a_2.a(new ComponentProvider(self, 38));
    this.providerP2 = pg.a_2.a(new ComponentProvider(self, 39));
  }

  /**
   * Each call returns a new BackupScheduler built from moduleHolder.a. Nothing is cached here.
   */
  public final BackupScheduler createBackupScheduler() {
    return new BackupScheduler(moduleHolder.a);
  }

  /**
   * Each call returns a new ContextHolder. Two calls never share an instance.
   */
  public final ContextHolder createContextHolder() {
    return new ContextHolder(moduleHolder.a);
  }
}
