/*
 * Acts as one Function1 object that stands in for many different lambdas, choosing its behaviour
 * in invoke from the kind given to the constructor. The cases fall into groups: draw callbacks
 * that paint on a DrawScope from its packed size, database migration steps that run SQL through
 * o8.b_2.k and read rows through I, and small adapters that return a field, a base context or an
 * animation spec. Each case first casts p1 to the type it expects, so a wrong or null argument
 * throws before any work is done. Kind is the only state, and case 24 builds a second instance
 * with kind 23 for its exit offset.
 */
package app.misc.lambdas

import android.content.Context
import android.content.ContextWrapper
import android.graphics.DashPathEffect
import android.webkit.WebView
import app.support2.AppUtils
import b2.DrawScope
import pro.obnedor.checker_node.ui.wallet.WalletEvent
import app.theme.ColorPalette
import u4.EntryKey
import u7.NavOptionsBuilder
import v7.FlowWrapper
import v8.ViewState

/**
 * 多个 Function1 lambda 共用的实现，用 kind 区分具体是哪一个。
 */
class LambdaDispatcher(val kind: Int) : Function1<Any?, Any?> {
    /**
     * The return value depends only on kind and p1; many cases return Unit because they exist for
     * their side effects.
     */
    override fun invoke(p1: Any?): Any? {
        // Any kind outside 0..28, including negative values, falls through to the else branch.
        return when (kind) {
            0 -> {
                p1 as Context
                // The Context is only type-checked, and the result is ci.v_2.a whichever context
                // is passed.
                ci.v_2.a
            }
            1 -> {
                // Only checks that the argument is a WalletEvent and does nothing else.
                p1 as WalletEvent
                Unit
            }
            // 径向渐变背景；尺寸与坐标按 Long 打包，高 32 位为 x，低 32 位为 y
            2 -> {
                p1 as DrawScope
                val s: DrawScope = p1
                val stops = listOf(z1.t_2(z1.z_2.c(0xE2C384)), z1.t_2(z1.z_2.e(0xFFFFD600L)))
                // s.c() packs the size into a Long, with the width's float bits in the high 32
                // bits and the height's in the low 32 bits. For a 200 by 100 area the center is
                // (100, 50).
                val centerX = Float.fromBits((s.c() shr 32).toInt()) * 0.5f
                val centerY = Float.fromBits((s.c() and 0xffffffffL).toInt()) * 0.5f
                // The y bits are masked after toLong because toLong sign-extends, and a float with
                // its sign bit set would otherwise overwrite the x half.
                val center = (centerX.toRawBits().toLong() shl 32) or (centerY.toRawBits().toLong() and 0xffffffffL)
                // The radius is the larger of the two scaled sides. For 200 by 100 that is
                // max(198.34, 74.12) = 198.34, so the width usually decides the radius.
                DrawScope.o(s, z1.j0_2(stops, center, maxOf(
                    Float.fromBits((s.c() shr 32).toInt()) * 0.9917f,
                    Float.fromBits((s.c() and 0xffffffffL).toInt()) * 0.7412f,
                )), 0L, 0L, 0f, null, null, 0, 126)
                Unit
            }
            // 圆角底色加渐变虚线边框
            3 -> {
                p1 as DrawScope
                val s: DrawScope = p1
                val strokeWidth = s.e0(1)
                // Android's DashPathEffect reads the array as alternating on and off lengths,
                // which gives 8 drawn and 8 skipped with phase 0.
                val effect = z1.i_2(DashPathEffect(floatArrayOf(8f, 8f), 0f))
                // The gradient runs from (0, height) to (width, 0), which is bottom-left to
                // top-right. For 200 by 100 the points are (0, 100) and (200, 0).
                val brush = z1.d0_2(
                    listOf(z1.t_2(z1.z_2.e(0xFFFFD600L)), z1.t_2(z1.z_2.e(0xFFF9A400L))),
                    null,
                    (0f.toRawBits().toLong() shl 32) or
                        (Float.fromBits((s.c() and 0xffffffffL).toInt()).toRawBits().toLong() and 0xffffffffL),
                    (Float.fromBits((s.c() shr 32).toInt()).toRawBits().toLong() shl 32) or
                        (0f.toRawBits().toLong() and 0xffffffffL),
                )
                // The corner radius is half the width on both axes. A 200-wide box gets 100 by 100
                // corners.
                val fillCorner = Float.fromBits((s.c() shr 32).toInt()) / 2f
                // The fill is drawn before the border so that the dashed stroke is painted on top
                // of it.
                DrawScope.y(
                    s,
                    ColorPalette.cardBackground,
                    0L,
                    s.c(),
                    (fillCorner.toRawBits().toLong() shl 32) or (fillCorner.toRawBits().toLong() and 0xffffffffL),
                    null,
                    242,
                )
                // This is the same value as fillCorner, so the border follows the outline of the
                // fill exactly.
                val borderCorner = Float.fromBits((s.c() shr 32).toInt()) / 2f
                // The stroke uses the gradient brush with the width from s.e0(1) and the dash
                // effect built above.
                DrawScope.y0(
                    s,
                    brush,
                    0L,
                    s.c(),
                    (borderCorner.toRawBits().toLong() shl 32) or (borderCorner.toRawBits().toLong() and 0xffffffffL),
                    0f,
                    b2.h_2(strokeWidth, 0f, 0, 0, effect, 14),
                    null,
                    0,
                    210,
                )
                Unit
            }
            // 清空 content_new
            4 -> {
                p1 as n8.a_2
                // The statement is compiled with i0 and run with d0. The finally block closes it
                // even when d0 throws.
                val statement = p1.i0("DELETE FROM content_new")
                try { statement.d0() } finally { statement.close() }
                Unit
            }
            // 单个条目的文本形式，字节数组逐项列出
            5 -> {
                p1 as Map.Entry<EntryKey, Any?>
                // Byte arrays are joined through ci.k_2.A0 with ", " between items. Any other
                // value, including null, goes through toString. For a key named size with value 5
                // this gives "  size = 5".
                val value = (p1.value as? ByteArray)?.let { ci.k_2.A0(it, ", ", null, 56) } ?: p1.value.toString()
                "  " + p1.key.name + " = " + value
            }
            // Returns the base context of a ContextWrapper and null for any other Context. Case 7
            // is identical.
            6 -> {
                p1 as Context
                (p1 as? ContextWrapper)?.baseContext
            }
            7 -> {
                p1 as Context
                (p1 as? ContextWrapper)?.baseContext
            }
            8 -> {
                p1 as j5.c_2
                // Ignores the j5.c_2 argument and returns a new u7.o_2.
                u7.o_2()
            }
            9 -> {
                p1 as u7.v_2
                // Returns field c of the given u7.v_2.
                p1.c
            }
            10 -> {
                // Only u7.w_2 instances call f.d(f.b); every other u7.v_2 yields null.
                p1 as u7.v_2
                (p1 as? u7.w_2)?.let {
                    it.f.d(it.f.b)
                }
            }
            11 -> {
                p1 as NavOptionsBuilder
                // Sets b on the builder and returns Unit.
                p1.b = true
                Unit
            }
            // 数据库迁移：补出 name_without_extension 与 mime，并重建 content 表
            12 -> {
                p1 as o8.b_2
                // upload_store is created only if missing, so running this again does not fail on
                // that table.
                p1.k("CREATE TABLE IF NOT EXISTS `upload_store` (\n\t`uri` TEXT NOT NULL,\n\t`dirKey` TEXT NOT NULL,\n\tPRIMARY KEY (`uri`)\n)")
                // The column is added as nullable. SQLite rejects adding a NOT NULL column without
                // a default, and the rebuild below enforces NOT NULL instead.
                p1.k("ALTER TABLE `content`\nADD `name_without_extension` TEXT")
                // All rows are read into memory first, so the UPDATE statements below run only
                // after the cursor has been closed by use.
                val cursor = p1.I("SELECT `origin_key`, `name`  FROM `content`")
                val list = ArrayList<Pair<String?, Pair<*, *>>>()
                cursor.use {
                    // On an empty table moveToFirst fails and isAfterLast is already true, so the
                    // loop body never runs.
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        // The column indexes do not change between rows. Looking them up on every
                        // pass only repeats the same work.
                        val originKeyIndex = cursor.getColumnIndex("origin_key")
                        val nameIndex = cursor.getColumnIndex("name")

                        val origin_key = cursor.getString(originKeyIndex)
                        val name = cursor.getString(nameIndex)

                        // The first half of the returned pair becomes name_without_extension and
                        // the second half becomes mime.
                        val nameAndMime = AppUtils.splitNameAndExtension(name)

                        val data = Pair(origin_key, nameAndMime)
                        list.add(data)
                        cursor.moveToNext()
                    }
                }

                for (data in list) {
                    // Null halves become the text "null" through toString, so the NOT NULL copy
                    // below still accepts them.
                    val nameWithoutExtension = data.second.first
                    val mime = data.second.second
                    val originKey = data.first
                    // 值里的单引号要成对写，否则语句会被截断
                    p1.k(
                        ("\n\t\t\t\t\t\tUPDATE \n\t\t\t\t\t\t\t`content`\n\t\t\t\t\t\tSET \n\t\t\t\t\t\t\t`name_without_extension` = '" +
                            nameWithoutExtension.toString().replace("'", "''") +
                            "',\n\t\t\t\t\t\t\t`mime` = '" + mime.toString().replace("'", "''") +
                            "'\n\t\t\t\t\t\tWHERE\n\t\t\t\t\t\t\t`origin_key` = '" + originKey.toString().replace("'", "''") +
                            "'\n\t\t\t\t\t\t").trimIndent()
                    )
                }

                // In the rebuilt table name_without_extension and mime are NOT NULL. The copy
                // succeeds only for rows the UPDATE loop filled.
                p1.k("CREATE TABLE `new_content` (\n\t`origin_key` TEXT NOT NULL, \n\t`dirKey` TEXT NOT NULL, \n\t`origin_dirKey` TEXT NOT NULL, \n\t`name` TEXT NOT NULL, \n\t`name_without_extension` TEXT NOT NULL, \n\t`origin_name` TEXT NOT NULL, \n\t`is_folder` INTEGER NOT NULL, \n\t`time_upload` INTEGER NOT NULL, \n\t`size_file` INTEGER NOT NULL, \n\t`mode` TEXT NOT NULL, \n\t`moved_time` INTEGER NOT NULL, \n\t`padding` INTEGER, \n\t`mime` TEXT NOT NULL, \n\t`proto` INTEGER, \n\t`entry_keys` TEXT, \n\t`hashes` TEXT NOT NULL, \n\t`nodes` TEXT NOT NULL, \n\t\n\tPRIMARY KEY(`origin_key`)\n)")

                p1.k("            INSERT INTO `new_content` (\n\t`origin_key` , \n\t`dirKey`, \n\t`origin_dirKey`, \n\t`name`, \n\t`name_without_extension`, \n\t`origin_name`, \n\t`is_folder`, \n\t`time_upload`, \n\t`size_file`, \n\t`mode`, \n\t`moved_time`, \n\t`padding`, \n\t`mime`, \n\t`proto`, \n\t`entry_keys`, \n\t`hashes`, \n\t`nodes` \n)\n            SELECT \n\t`origin_key` , \n\t`dirKey`, \n\t`origin_dirKey`, \n\t`name`, \n\t`name_without_extension`, \n\t`origin_name`, \n\t`is_folder`, \n\t`time_upload`, \n\t`size_file`, \n\t`mode`, \n\t`moved_time`, \n\t`padding`, \n\t`mime`, \n\t`proto`, \n\t`entry_keys`, \n\t`hashes`, \n\t`nodes` \nFROM content")

                // The old table is dropped and the new one is renamed into its place, then the
                // index is recreated under the same name. IF EXISTS keeps the index drop harmless
                // when the index was removed along with its table.
                p1.k("DROP TABLE IF EXISTS `content`")
                p1.k("DROP INDEX IF EXISTS `index_content_dirKey`")
                p1.k("ALTER TABLE `new_content` RENAME TO `content`")
                p1.k("CREATE INDEX `index_content_dirKey` ON `content` (`dirKey`)")

                Unit
            }
            13 -> {
                p1 as o8.b_2
                // Adds a nullable column, so existing rows get NULL.
                p1.k("ALTER TABLE content_new ADD COLUMN parity_shards INTEGER")
                Unit
            }
            14 -> {
                p1 as o8.b_2
                // Same effect as case 4, but issued through k on o8.b_2.
                p1.k("DELETE FROM content_new")
                Unit
            }
            // 数据库迁移：增加状态标记列，按 mode 换算后重建 content 表
            15 -> {
                p1 as o8.b_2
                // The seven flag columns start as nullable so they can be added to a table that
                // already has rows. The loop fills them before the NOT NULL rebuild.
                p1.k("ALTER TABLE `content` ADD `is_visible` INTEGER;")
                p1.k("ALTER TABLE `content` ADD `is_deleted` INTEGER;")
                p1.k("ALTER TABLE `content` ADD `is_shared` INTEGER;")
                p1.k("ALTER TABLE `content` ADD `is_imported` INTEGER;")
                p1.k("ALTER TABLE `content` ADD `is_auto_backup` INTEGER;")
                p1.k("ALTER TABLE `content` ADD `is_empty1` INTEGER;")
                p1.k("ALTER TABLE `content` ADD `is_empty2` INTEGER;")
                // mode is read here only to derive the flags, because the rebuilt table no longer
                // has a mode column.
                val cursor = p1.I("SELECT `origin_key`, `mode` , `origin_dirKey`, `is_folder`  FROM `content`")
                val list = ArrayList<Pair<String?, Triple<Int, Int, Int>>>()

                cursor.use {
                    cursor.moveToFirst()
                    while (!cursor.isAfterLast) {
                        val originKeyIndex = cursor.getColumnIndex("origin_key")
                        val modeIndex = cursor.getColumnIndex("mode")
                        val folder = cursor.getColumnIndex("is_folder")
                        val dir = cursor.getColumnIndex("origin_dirKey")

                        val origin_key = cursor.getString(originKeyIndex)
                        val mode = cursor.getString(modeIndex)
                        val isFolder = cursor.getInt(folder)
                        val dirKey = cursor.getString(dir)

                        // A row counts as a folder when is_folder is 1 or when origin_dirKey is
                        // exactly the empty string. A null origin_dirKey does not count.
                        val folderFlag = if (isFolder == 1 || dirKey == "") {
                            1
                        } else {
                            0
                        }

                        // A null mode is not "UNCONFINED", so it counts as visible. A mode of
                        // "DELETED" gives visible 1 and deleted 1, and "UNCONFINED" gives 0 and 0.
                        val isVisible = if (mode != "UNCONFINED") {
                            1
                        } else {
                            0
                        }

                        val isDeleted = if (mode == "DELETED") {
                            1
                        } else {
                            0
                        }

                        val data = Pair(origin_key, Triple(folderFlag, isVisible, isDeleted))
                        list.add(data)
                        cursor.moveToNext()
                    }
                }

                for (data in list) {
                    val folderFlag = data.second.first
                    val isVisible = data.second.second
                    val isDeleted = data.second.third
                    val originKey = data.first
                    // The flags come from the code as 0 or 1 and are written as quoted text such
                    // as '1'. Only origin_key needs its quotes doubled. The four other flags are
                    // reset to 0 on every row.
                    p1.k(
                        ("\n\t\t\t\t\t\tUPDATE \n\t\t\t\t\t\t\t`content`\n\t\t\t\t\t\tSET \n\t\t\t\t\t\t\t`is_folder` = '" +
                            folderFlag + "',\n\t\t\t\t\t\t\t`is_visible` = '" + isVisible +
                            "',\n\t\t\t\t\t\t\t`is_deleted`  = '" + isDeleted +
                            "',\n\t\t\t\t\t \t\t`is_shared` = 0,\n\t\t\t\t\t \t\t`is_imported` = 0 ,\n\t\t\t\t\t \t\t`is_auto_backup`= 0 ,\n\t\t\t\t\t \t\t`is_empty1` = 0,\n\t\t\t\t\t \t\t`is_empty2` = 0\n\t\t\t\t\t\tWHERE\n\t\t\t\t\t\t\t`origin_key` = '" +
                            originKey.toString().replace("'", "''") + "'\n\t\t\t\t\t\t").trimIndent()
                    )
                }

                // This schema has no mode column, so that data is dropped once the copy below
                // replaces content.
                p1.k("CREATE TABLE `new_content` (\n\t`origin_key` TEXT NOT NULL, \n\t`dirKey` TEXT NOT NULL, \n\t`origin_dirKey` TEXT NOT NULL, \n\t`name` TEXT NOT NULL, \n\t`name_without_extension` TEXT NOT NULL, \n\t`origin_name` TEXT NOT NULL, \n\t`is_folder` INTEGER NOT NULL,\n\t`is_visible` INTEGER NOT NULL, \n\t`is_deleted` INTEGER NOT NULL,\n\t`is_shared` INTEGER NOT NULL,\n\t`is_imported` INTEGER NOT NULL,\n\t`is_auto_backup` INTEGER NOT NULL,\n\t`is_empty1` INTEGER NOT NULL,\n\t`is_empty2` INTEGER NOT NULL,\n\t`time_upload` INTEGER NOT NULL, \n\t`size_file` INTEGER NOT NULL, \n\t`moved_time` INTEGER NOT NULL, \n\t`padding` INTEGER, \n\t`mime` TEXT NOT NULL, \n\t`proto` INTEGER, \n\t`entry_keys` TEXT, \n\t`hashes` TEXT NOT NULL, \n\t`nodes` TEXT NOT NULL, \n\t\n\tPRIMARY KEY(`origin_key`)\n)")

                p1.k("            INSERT INTO `new_content` (\n\t`origin_key` , \n\t`dirKey`, \n\t`origin_dirKey`, \n\t`name`, \n\t`name_without_extension`, \n\t`origin_name`, \n\t`is_folder`, \n\t`is_visible`,\n\t`is_deleted`,\n\t`is_shared`,\n\t`is_imported` ,\n\t`is_auto_backup`,\n\t`is_empty1`,\n\t`is_empty2`,\n\t`time_upload`, \n\t`size_file`,\n\t`moved_time`, \n\t`padding`, \n\t`mime`, \n\t`proto`, \n\t`entry_keys`, \n\t`hashes`, \n\t`nodes` \n)\n            SELECT \n\t`origin_key` , \n\t`dirKey`, \n\t`origin_dirKey`, \n\t`name`, \n\t`name_without_extension`, \n\t`origin_name`, \n\t`is_folder`, \n\t`is_visible`,\n\t`is_deleted`,\n\t`is_shared`,\n\t`is_imported` ,\n\t`is_auto_backup`,\n\t`is_empty1`,\n\t`is_empty2`,\n\t`time_upload`, \n\t`size_file`, \n\t`moved_time`, \n\t`padding`, \n\t`mime`, \n\t`proto`, \n\t`entry_keys`, \n\t`hashes`, \n\t`nodes` \nFROM content")

                p1.k("DROP TABLE IF EXISTS `content`")
                p1.k("DROP INDEX IF EXISTS `index_content_dirKey`")
                p1.k("ALTER TABLE `new_content` RENAME TO `content`")
                p1.k("CREATE INDEX `index_content_dirKey` ON `content` (`dirKey`)")
                // This statement has no IF NOT EXISTS, so it fails if auto_backup_settings already
                // exists. Case 16 uses the guarded form.
                p1.k("CREATE TABLE `auto_backup_settings` (\n\t`address` TEXT NOT NULL,\n\t`backup_photo` INTEGER NOT NULL,\n\t`backup_video` INTEGER NOT NULL,\n\t`backup_with_mobile_internet` INTEGER NOT NULL,\n\t`folders` TEXT NOT NULL, PRIMARY KEY(`address`)\n)")

                Unit
            }
            16 -> {
                p1 as o8.b_2
                p1.k("CREATE TABLE IF NOT EXISTS `auto_backup_settings` (\n\t`address` TEXT NOT NULL,\n\t`backup_photo` INTEGER NOT NULL,\n\t`backup_video` INTEGER NOT NULL,\n\t`backup_with_mobile_internet` INTEGER NOT NULL,\n\t`folders` TEXT NOT NULL,\n\t PRIMARY KEY(`address`)\n);")
                Unit
            }
            17 -> {
                p1 as o8.b_2
                // The '' default lets existing rows satisfy NOT NULL. errorTime stays NULL for
                // them.
                p1.k("ALTER TABLE `upload_store` ADD `originKey` TEXT NOT NULL DEFAULT '';")
                p1.k("ALTER TABLE `upload_store` ADD `errorTime` INTEGER DEFAULT null;")
                Unit
            }
            18 -> {
                p1 as o8.b_2
                // Both tables are created only when missing, with ids assigned by AUTOINCREMENT.
                p1.k("CREATE TABLE IF NOT EXISTS `shared_link` (\t\t\t\t\n\t`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n\t`imported` TEXT NOT NULL,\n\t`originKey` TEXT NOT NULL,\n\t`extension` TEXT NOT NULL,\n\t`hashes` TEXT NOT NULL,\n\t`name` TEXT NOT NULL,\n\t`network` INTEGER NOT NULL,\n\t`origin_name` TEXT NOT NULL,\n\t`origin_dirKey` TEXT NOT NULL,\n\t`size` INTEGER NOT NULL,\n\t`sp_addr` TEXT NOT NULL,\n\t`time_upload` INTEGER NOT NULL\n);\t\n\t\t\t")

                p1.k("CREATE TABLE IF NOT EXISTS `address_publicKey` (\t\t\t\t\n\t`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n\t`address` TEXT NOT NULL,\n\t`publicKey` TEXT NOT NULL,\n\t`add_time` INTEGER NOT NULL\n)\t\t")
                Unit
            }
            19 -> {
                p1 as o8.b_2
                // Existing shared links get NULL for available.
                p1.k("ALTER TABLE `shared_link` ADD `available` INTEGER;")
                Unit
            }
            20 -> {
                p1 as o8.b_2
                // The defaults fill existing rows: interval 6, in_charge 0 and foldersFsUri as the
                // text [].
                p1.k("ALTER TABLE `auto_backup_settings` ADD `interval` INTEGER NOT NULL DEFAULT 6;")
                p1.k("ALTER TABLE `auto_backup_settings` ADD `in_charge` INTEGER NOT NULL DEFAULT 0;")
                p1.k("ALTER TABLE `auto_backup_settings` ADD `foldersFsUri` TEXT NOT NULL DEFAULT '[]';")
                Unit
            }
            // 删除旧表，改用 content_new
            21 -> {
                p1 as o8.b_2
                // The legacy tables are dropped outright. auto_backup_settings is kept, but all of
                // its rows are deleted.
                p1.k("DROP TABLE IF EXISTS `content`")
                p1.k("DROP TABLE IF EXISTS `upload_store`")
                p1.k("DROP TABLE IF EXISTS `shared_link`")
                p1.k("DROP TABLE IF EXISTS `address_publicKey`")
                p1.k("DELETE FROM `auto_backup_settings`")
                // Both the table and its dirKey index use IF NOT EXISTS, so repeating this step
                // leaves an existing content_new in place.
                p1.k("CREATE TABLE IF NOT EXISTS `content_new` (\n    `origin_key` TEXT NOT NULL,\n    `dirKey` TEXT NOT NULL,\n    `seed` TEXT NOT NULL,\n    `name` TEXT NOT NULL,\n    `ext` TEXT NOT NULL,\n    `is_folder` INTEGER NOT NULL,\n    `is_visible` INTEGER NOT NULL,\n    `is_deleted` INTEGER NOT NULL,\n    `is_shared` INTEGER NOT NULL,\n    `is_imported` INTEGER NOT NULL,\n    `is_auto_backup` INTEGER NOT NULL,\n    `is_empty1` INTEGER NOT NULL,\n    `is_empty2` INTEGER NOT NULL,\n    `time_upload` INTEGER NOT NULL,\n    `size_file` INTEGER NOT NULL,\n    `moved_time` INTEGER NOT NULL,\n    `hashes` TEXT NOT NULL,\n    `pool_id` INTEGER NOT NULL,\n    `uri` TEXT,\n    `sync_state` TEXT,\n    `error_time` INTEGER,\n    PRIMARY KEY(`origin_key`)\n)")
                p1.k("CREATE INDEX IF NOT EXISTS `index_content_new_dirKey` ON `content_new` (`dirKey`)")
                Unit
            }
            // 名称截断到 255 个字符
            22 -> {
                p1 as o8.b_2
                // SUBSTR starts counting at 1, so a 300-character name keeps characters 1 through
                // 255. Shorter names are not matched by the WHERE clause.
                p1.k("UPDATE content_new SET name = SUBSTR(name, 1, 255) WHERE LENGTH(name) > 255")
                Unit
            }
            // 退出时取反偏移
            23 -> -(p1 as Int)
            // AnimatedContent 的过渡：500 毫秒进入/退出
            24 -> {
                // Builds an enter and exit pair, with 500 passed as the first argument to both
                // specs.
                p1 as v.r_2
                val enterSpec = w.d_2.w(500, 0, null, 6)
                // Enter passes fullHeight through unchanged, while exit uses kind 23, which
                // negates it. For a height of 400, enter receives 400 and exit receives -400.
                val enter = v.o0_2.l({ fullHeight: Int -> fullHeight }, enterSpec)
                val exitSpec = w.d_2.w(500, 0, null, 6)
                // v.i_2.d pairs the enter and exit values into one result.
                v.i_2.d(enter, v.o0_2.n(LambdaDispatcher(23), exitSpec))
            }
            25 -> {
                p1 as Pair<*, *>
                // Kotlin's Pair.toString gives "(first, second)".
                p1.toString()
            }
            26 -> {
                // Wraps the result of g5.k0_2.c for the j5.c_2 in a new FlowWrapper.
                FlowWrapper(g5.k0_2.c(p1 as j5.c_2))
            }
            // Returns field f of the given u7.j.
            27 -> (p1 as u7.j).f
            28 -> {
                // Returns the ViewState unchanged. The cast only checks its type.
                p1 as ViewState
                p1
            }
            else -> {
                // Expects a WebView and does nothing with it.
                p1 as WebView
                Unit
            }
        }
    }
}
