/*
 * Exposes the client metadata that request headers are built from.
 */
package app.roothash2

import app.transfer.MetaData

/** Source of the device_id and client headers that MetadataHeaderInterceptor adds in its device mode. */
interface DeviceHeaderProvider {
    val clientInfo: MetaData
}
