/*
 * Starts a content picker through a captured ModalHolder and chooses the launch input from the
 * kind set at construction. Kinds 0 and 1 pass a single MIME type string. Kind 3 passes a
 * one-element array holding the wildcard type. Kinds 2, 4 and 5 pass a request built by
 * AppUtils.buildPickImageRequest, and any other kind passes null. The kind must match the input
 * type the launcher was registered for.
 */
package pro.obnedor.checker_node.ui.tasks.elements.share;

import app.coroutines2.UnitObject;
import media.AppUtils;
import app.ui2.ModalHolder;

import functions.Function0;

public final class MimeTypePickAction implements Function0 {
    public final int kind;
    public final ModalHolder launcher;

    public MimeTypePickAction(ModalHolder modalHolder, int i) {
        this.kind = i;
        this.launcher = modalHolder;
    }

    @Override // functions.Function0
    public final Object invoke() {
        String[] strArr;
        Object buildPickImageRequest;
        switch (this.kind) {
            case 0:
                this.launcher.launch("image/*");
                return UnitObject.INSTANCE;
            case 1:
                this.launcher.launch("application/octet-stream");
                return UnitObject.INSTANCE;
            case 2:
                buildPickImageRequest = AppUtils.buildPickImageRequest();
                this.launcher.launch(buildPickImageRequest);
                return UnitObject.INSTANCE;
            case 3:
                strArr = new String[]{"*/*"};
                this.launcher.launch(strArr);
                return UnitObject.INSTANCE;
            case 4:
                buildPickImageRequest = AppUtils.buildPickImageRequest();
                this.launcher.launch(buildPickImageRequest);
                return UnitObject.INSTANCE;
            case 5:
                buildPickImageRequest = AppUtils.buildPickImageRequest();
                this.launcher.launch(buildPickImageRequest);
                return UnitObject.INSTANCE;
            default:
                // Reached for every kind outside 0 to 5, including negative values.
                this.launcher.launch(null);
                return UnitObject.INSTANCE;
        }
    }
}
