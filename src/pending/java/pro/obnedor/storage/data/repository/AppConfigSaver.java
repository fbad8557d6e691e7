/*
 * Combines an unlock flag, a first-entrance flag, account info, a PIN and a skip flag into an
 * AppConfig lock state. It logs those inputs with the PIN masked and stores the state's code in
 * secure preferences under "app config". Each invocation runs on a fresh copy that carries that
 * call's arguments.
 */
package pro.obnedor.storage.data.repository;

import app.content.AccountInfo;
import app.content.AppConfig;
import app.continuation.Continuation;
import app.coroutines.SuspendLambda2;
import app.coroutines2.UnitObject;
import app.coroutines5.CoroutineSingletons;
import app.functions.SuspendFunctionRefAlt;
import app.results.CoroutineResultHelper;
import app.shared2.SecureStorage;
import app.util3.AppUtilsKt;

public final class AppConfigSaver extends SuspendLambda2 implements SuspendFunctionRefAlt {
    public final AppStateRepository repository;
    public boolean isUnlocked;
    public boolean isFirstEntrance;
    public AccountInfo accountInfo;
    public String pinCode;
    public boolean skipConfig;

    public AppConfigSaver(AppStateRepository appStateRepository, Continuation continuation) {
        // Arity 6 counts the five values plus the continuation.
        super(6, continuation);
        this.repository = appStateRepository;
    }

    @Override
    public final Object invoke(Object unlocked, Object firstEntrance, Object account, Object pin, Object skip, Object continuation) {
        // A fresh copy per call keeps the argument fields of one call from overwriting another's.
        var saver = new AppConfigSaver(repository, (Continuation) continuation);
        saver.isUnlocked = (Boolean) unlocked;
        saver.isFirstEntrance = (Boolean) firstEntrance;
        saver.accountInfo = (AccountInfo) account;
        saver.pinCode = (String) pin;
        saver.skipConfig = (Boolean) skip;
        // Runs the body directly with Unit as the resume value; the body has no suspension point,
        // so the result comes back at once.
        return saver.invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result.
        CoroutineResultHelper.throwOnFailure(obj);
        boolean unlocked = isUnlocked;
        boolean firstEntrance = isFirstEntrance;
        AccountInfo accountInfo = this.accountInfo;
        String pin = pinCode;
        boolean skip = skipConfig;
        // Only whether a PIN is present is logged: a set PIN prints as ***, and a null one prints
        // as null.
        AppUtilsKt.logDebug("isUnlocked=" + unlocked + ", isFirstEntrance=" + firstEntrance + ", accountInfo=" + accountInfo + ", pinCode=" + (pin == null ? "null" : "***"), "APP_CONFIG");
        if (skip) {
            // Skip returns before resolving or writing, so storage keeps its previous code.
            return AppConfig.EMPTY;
        }
        AppConfig resolveLockState = AppStateRepository.resolveLockState(accountInfo, pin, unlocked, firstEntrance);
        SecureStorage secureStorage = repository.appPreference;
        // Maps ordinals 0 to 3 onto codes 0 to 3. For example, ordinal 2 takes the else branch and
        // stores 2, and ordinal 3 stores 3.
        int ordinal = resolveLockState.ordinal();
        int stateCode;
        if (ordinal != 0) {
            stateCode = 1;
            if (ordinal != 1) {
                int next = 2;
                if (ordinal != 2) {
                    next = 3;
                    if (ordinal == 3) {
                        stateCode = next;
                    }
                } else {
                    stateCode = next;
                }
            }
        } else {
            stateCode = 0;
        }
        // apply() writes in the background, so the returned state may be observed before the
        // preference reaches disk.
        secureStorage.preferences.edit().putInt("app config", stateCode).apply();
        return resolveLockState;
    }
}
