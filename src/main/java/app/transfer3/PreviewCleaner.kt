/*
 * For each given key, collects the stored record and its children from one snapshot of all
 * records, read once before the loop. It then passes the dropped keys and the folder-grouped keys
 * to upsertAll, refreshes the upload manager and deletes each dropped record's preview file.
 */
package app.transfer3

import app.sharedlink.ContentDBLight as ContentRecordLight
import logging.logDebug
import java.io.File

class PreviewCleaner(
    private val syncer: SyncRepository,
    private val keys: List<String>,
) {

    suspend fun run() {
        val ds = syncer.fsLocalDataSource

        // === Выполняем один раз ===
        val loadContentByHash = ds.loadAll()

        // Итоговые структуры
        val allRecords = mutableMapOf<String, MutableList<ContentRecordLight>>() // dirKey → список записей
        val allDeleted = mutableListOf<ContentRecordLight>()

        for (key in keys) {
            // Keys with no stored record are skipped and add nothing to either list.
            val rootFile = ds.dao.loadByKey(key) ?: continue

            val rootDir = rootFile.dirKey

            // === Дочерние записи по заранее загруженным данным
            val (tree, deleted) = SyncRepository.collectChildren(key, loadContentByHash)

            // === Записи папки: уже собранные и новые
            val fullTree = mutableListOf<ContentRecordLight>()

            // Several keys in the same folder append to one list instead of replacing the records
            // gathered earlier.
            allRecords[rootDir]?.let { fullTree.addAll(it) }

            fullTree.addAll(tree)

            allRecords[rootDir] = fullTree

            allDeleted.addAll(deleted)

            allDeleted.add(rootFile)
        }


        ds.upsertAll(
            allDeleted.map { it.originKey }, allRecords.mapValues {
                it.value.map { it.originKey }
            }
        )
        syncer.uploadManager.refresh()
        // === Удаляем файлы превью ===
        allDeleted.forEach {
            // An exception while deleting one preview is logged, and the loop goes on with the
            // rest.
            try {
                File(File("${syncer.context.filesDir}/preview/"), it.originKey).delete()
            } catch (e: Throwable) {
                logDebug(e, "removePreviewFile")
            }
        }
    }
}
