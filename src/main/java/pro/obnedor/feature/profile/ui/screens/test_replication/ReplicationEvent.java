/*
 * An empty abstract base type that event classes such as FileUploadProgress extend.
 */
package pro.obnedor.feature.profile.ui.screens.test_replication;

public abstract class ReplicationEvent {

}
