/*
 * Acts as a shared zero-argument factory whose kind picks the result. Results include serializers
 * for navigation destinations, exceptions thrown for navigation locals that must be provided
 * before use, a disk cache sized from the storage volume, and a few fixed values. OnBoardingHost
 * passes kind 4 as the default of its nav-controller local. Reading that local outside its
 * provider therefore fails with the message thrown here.
 */
package app.screens2;

import android.icu.text.DecimalFormat;
import android.os.StatFs;

import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

import coil3.disk.DiskCache;
import okio.FileSystem;
import okio.Path;

import java.io.File;
import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

import pro.obnedor.core_compose.navigation.StorageDestinations;
import pro.obnedor.feature.profile.ui.screens.AnalyticsDestinations;
import pro.obnedor.feature_store_to_earn.ui.StoreAndEarnDestinations;
import pro.obnedor.storage.ui.onboarding.OnBoardingDestinations;

import kotlin.ranges.RangesKt;

import graphics.ColorUtils;

import referral.BalanceDialogs;

public final class CompositionLocalDefaults implements Function0 {

    /**
     * Fixed at construction; invoke switches on it on every call, so one instance always yields
     * the same kind of result.
     */
    public final int kind;

    public CompositionLocalDefaults(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0 -> {
                // Kinds 0 to 3 return serializers for the onboarding destinations ImportAccount,
                // Trial, Watcher and Welcome.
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
                // Thrown when LocalOnBoardingNavController is read with no provider above it.
                // Kinds 11, 13, 14, 20, 23 and 28 throw the same way, with messages naming other
                // locals.
                throw new IllegalStateException("LocalOnBoardingNavController is not initialized");
            }
            case 5 -> {
                return ColorUtils.boxed(1308617531);
            }
            // Kinds 6 to 9 and 12 built unidentified obfuscated values (app.dispatch4.LocalRegistry,
            // q3.PackedLong(0L), n1.NoOpValue, app.state.SliderState(true)); no local is built on
            // them.
            case 6, 7, 8, 9 -> {
                return null;
            }
            case 10 -> {
                final DecimalFormat decimalFormat = BalanceDialogs.getAmountFormat();
                return Unit.INSTANCE;
            }
            case 11 -> {
                throw new IllegalStateException("LocalBackToRootHandler not initialized");
            }
            case 12 -> {
                return null;
            }
            case 13 -> {
                throw new IllegalStateException("LocalAppNavController is not initialized");
            }
            case 14 -> {
                throw new IllegalStateException("LocalNavigationProviderStore not initialized");
            }
            case 15 -> {
                // Kinds 15 to 19 return serializers for the StorageDestinations objects, 21 and 22
                // for AnalyticsDestinations, and 25 to 27 for StoreAndEarnDestinations.
                return StorageDestinations.MelraZo.INSTANCE.serializer();
            }
            case 16 -> {
                return StorageDestinations.DataKeeper.INSTANCE.serializer();
            }
            case 17 -> {
                return StorageDestinations.Files.INSTANCE.serializer();
            }
            case 18 -> {
                return StorageDestinations.Profile.INSTANCE.serializer();
            }
            case 19 -> {
                return StorageDestinations.StoreAndEarn.INSTANCE.serializer();
            }
            case 20 -> {
                throw new IllegalStateException("LocalDataKeeperNavController is not initialized");
            }
            case 21 -> {
                return AnalyticsDestinations.Analytics.INSTANCE.serializer();
            }
            case 22 -> {
                return AnalyticsDestinations.Replications.INSTANCE.serializer();
            }
            case 23 -> {
                throw new IllegalStateException("LocalAnalyticsNavController is not initialized");
            }
            case 24 -> {
                final FileSystem fileSystem = FileSystem.SYSTEM;
                // One fixed subdirectory of the system temporary directory is both the path
                // measured by StatFs and the cache directory.
                final Path ioPath = FileSystem.SYSTEM_TEMPORARY_DIRECTORY.resolve("coil3_disk_cache");
                // The starting value is the 10 MiB floor, kept if anything in the try block
                // throws.
                long n = 10485760L;
                // Cache size is 2% of the volume, kept between 10 MiB and 250 MiB.
                try {
                    final File cacheDir = ioPath.toFile();
                    // StatFs needs an existing path, so the directory is made first. mkdir's
                    // result is ignored: an existing directory is fine, and a failed mkdir shows
                    // up as a StatFs exception caught below.
                    cacheDir.mkdir();
                    final StatFs statFs = new StatFs(cacheDir.getAbsolutePath());
                    // Block count times block size is the whole volume, not its free space. A 64
                    // GiB volume gives about 1.28 GiB, capped at 250 MiB. A 200 MiB volume gives 4
                    // MiB, raised to 10 MiB. A 5 GiB volume gives 102.4 MiB, kept as is.
                    n = RangesKt.coerceIn((long)(statFs.getBlockCountLong() * statFs.getBlockSizeLong() * 0.02), 10485760L, 262144000L);
                }
                catch (Exception ignored) {
                }
                // Cleanup runs on the IO dispatcher, and the cache uses okio's system file system
                // rooted at the same path that was measured.
                return new DiskCache.Builder().maxSizeBytes(n).cleanupDispatcher(Dispatchers.getIO()).fileSystem(fileSystem).directory(ioPath).build();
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
        // Any kind outside 0 to 28 fell through to an unidentified obfuscated store of an empty
        // map (p1.ProviderStore); nothing builds such a kind.
        return new LinkedHashMap();
    }
}
