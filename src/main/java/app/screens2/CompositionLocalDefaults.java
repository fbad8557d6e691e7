package app.screens2;

import android.icu.text.DecimalFormat;
import android.os.StatFs;

import app.coroutines2.UnitObject;
import app.ui.dispatch.ImageDefaults;

import e1.LocalStore;

import hj.CachePolicy;
import hj.IoDispatcher;

import java.io.File;
import java.util.LinkedHashMap;

import app.dispatch4.LocalRegistry;

import n1.NoOpHolder;
import n1.NoOpValue;

import o9.DiskCache;

import p1.ProviderStore;

import pi.Function0;

import pro.obnedor.core_compose.navigation.StorageDestinations;
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations;
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations;
import pro.obnedor.storage.ui.onboarding.OnBoardingDestinations;

import q3.PackedLong;

import app.shared3.AppUtilsKt;

import yj.FilePath;
import yj.FileSystemApi;
import yj.SystemFiles;

import z1.ColorHolder;
import z1.ColorScheme;

import app.state.SliderState;
import referral.BalanceDialogs;

/**
 * Default-value factories, with kind choosing the one to run. Kinds that throw belong to locals
 * that an enclosing host must provide before they are read.
 */
public final class CompositionLocalDefaults implements Function0 {

    public final int kind;

    public CompositionLocalDefaults(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kinds 0 to 3, 15 to 19, 21, 22 and 25 to 27 return destination serializers.
            case 0 -> {
                return OnBoardingDestinations.ImportAccount.createSerializer();
            }
            case 1 -> {
                return OnBoardingDestinations.Trial.createSerializer();
            }
            case 2 -> {
                return OnBoardingDestinations.Watcher.createSerializer();
            }
            case 3 -> {
                return OnBoardingDestinations.Welcome.createSerializer();
            }
            case 4 -> {
                // Used by OnBoardingHost.LocalOnBoardingNavController, so reading it outside
                // OnBoardingHost.Content fails here.
                throw new IllegalStateException("LocalOnBoardingNavController is not initialized");
            }
            case 5 -> {
                return new ColorHolder(ColorScheme.fromArgb(1308617531));
            }
            case 6 -> {
                final LocalStore localStore = LocalRegistry.localStore;
                return null;
            }
            case 7 -> {
                return new PackedLong(0L);
            }
            case 8 -> {
                return new PackedLong(0L);
            }
            case 9 -> {
                final LocalStore localStore2 = NoOpHolder.store;
                return NoOpValue.INSTANCE;
            }
            case 10 -> {
                final DecimalFormat decimalFormat = BalanceDialogs.amountFormat;
                return UnitObject.INSTANCE;
            }
            case 11 -> {
                throw new IllegalStateException("LocalBackToRootHandler not initialized");
            }
            case 12 -> {
                return new SliderState(true);
            }
            case 13 -> {
                throw new IllegalStateException("LocalAppNavController is not initialized");
            }
            case 14 -> {
                throw new IllegalStateException("LocalNavigationProviderStore not initialized");
            }
            case 15 -> {
                return StorageDestinations.MelraZo.createSerializer();
            }
            case 16 -> {
                return StorageDestinations.DataKeeper.createSerializer();
            }
            case 17 -> {
                return StorageDestinations.Files.createSerializer();
            }
            case 18 -> {
                return StorageDestinations.Profile.createSerializer();
            }
            case 19 -> {
                return StorageDestinations.StoreAndEarn.createSerializer();
            }
            case 20 -> {
                throw new IllegalStateException("LocalDataKeeperNavController is not initialized");
            }
            case 21 -> {
                return AnalyticsDestinations.Analytics.createSerializer();
            }
            case 22 -> {
                return AnalyticsDestinations.Replications.createSerializer();
            }
            case 23 -> {
                throw new IllegalStateException("LocalAnalyticsNavController is not initialized");
            }
            case 24 -> {
                final FileSystemApi fileSystem = SystemFiles.fileSystem;
                final IoDispatcher coroutineDispatcher = ImageDefaults.ioDispatcher;
                final CachePolicy policy = CachePolicy.DEFAULT;
                final FilePath ioPath = SystemFiles.tempDirectory.resolve("coil3_disk_cache");
                // Falls back to 10 MiB (10485760 bytes) if anything below throws.
                long n = 10485760L;
                // Cache size is 2% of the volume, kept between 10 MiB and 250 MiB.
                try {
                    final File cacheDir = ioPath.toFile();
                    // The directory is created first so StatFs can read the volume that holds it.
                    // Any failure keeps the fallback size.
                    cacheDir.mkdir();
                    final StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                    // For example, a 64 GiB volume gives about 1.28 GiB at 2%, which is cut to 250
                    // MiB (262144000). A 256 MiB volume gives about 5 MiB, which is raised to 10
                    // MiB.
                    n = AppUtilsKt.coerceInLongRange((long)(statFs.getBlockCountLong() * statFs.getBlockSizeLong() * 0.02), 10485760L, 262144000L);
                }
                catch (Exception ignored) {
                }
                return new DiskCache(n, policy, fileSystem, ioPath);
            }
            case 25 -> {
                return StoreAndEarnDestinations.AboutReward.INSTANCE.serializer();
            }
            case 26 -> {
                return StoreAndEarnDestinations.AlreadyDistributed.INSTANCE.serializer();
            }
            case 27 -> {
                return StoreAndEarnDestinations.InviteFriends.INSTANCE.serializer();
            }
            case 28 -> {
                throw new IllegalStateException("LocalStoreAndEarnNavController not initialized");
            }
        }
        // Any kind outside 0 to 28 falls through to an empty ProviderStore.
        return new ProviderStore(new LinkedHashMap());
    }
}
