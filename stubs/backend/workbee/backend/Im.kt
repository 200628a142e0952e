/*
 * Backend stand-in (see Backend.kt): the IM side of its groups. Backend.start() installs ImDirectory into
 * the IM stand-in (com.tencent.imsdk.v2.ImServer), which asks it for the chat groups (group_<id>) and the
 * live rooms' chat groups (live_<no>) with their members as this server holds them (IM user id = user id).
 * The endpoints that change a group's members or name tell the IM (changed), and the live room endpoints
 * send the room's system messages (LiveRoomMessageDto JSON) to its chat group (notice).
 */
package workbee.backend

import com.tencent.imsdk.v2.ImServer

/** The IM account in whose name the server sends its messages. */
const val IM_ADMIN = "administrator"

val Room.gid get() = "live_$no"

fun Group.changed() = ImServer.groupChanged(gid)
fun Room.changed() = ImServer.groupChanged(gid)

fun Store.liveRoom(groupID: String) = rooms.values.firstOrNull { it.gid == groupID }

/** Sends a system message of [type] to the room's chat group; [to] (toUid) leaves it to that user alone. */
fun Store.notice(room: Room, type: Int, to: Int? = null, vararg fields: Pair<String, Any?>) {
    ImServer.sendFromServer(IM_ADMIN, room.gid, gson.toJson(obj("type" to type, "toUid" to to, *fields)).toByteArray())
}

/** The viewer and praise counts (type 102), as the room's dashboard answers them. */
fun Store.dashboardNotice(room: Room) =
    notice(room, 102, null, "dashboatd" to obj("total_viewer" to (room.live?.viewers?.size ?: 0), "praise" to (room.live?.praise ?: 0)))

class ImDirectory(private val s: Store, private val base: () -> String) : ImServer.GroupDirectory {
    private fun url(key: String?) = if (key.isNullOrEmpty() || key.startsWith("http")) key.orEmpty() else base() + "files/" + key
    private fun members(ids: Collection<Int>) = ids.mapNotNull { id -> s.users[id]?.takeIf { !it.deleted }?.let { ImServer.Member(id.toString(), it.nickname, url(it.avatar)) } }
    private fun chatGroup(groupID: String) = s.groups.values.firstOrNull { it.gid == groupID }

    override fun findGroup(groupID: String): ImServer.Group? = synchronized(s) {
        chatGroup(groupID)?.let { ImServer.Group(it.gid, it.name, url(it.avatar), members(it.members.keys)) }
            ?: s.liveRoom(groupID)?.let { ImServer.Group(it.gid, it.name, url(s.users[it.anchor]?.avatar), members(it.chat)) }
    }

    override fun joinedGroupIDs(userID: String): List<String> = synchronized(s) {
        val id = userID.toIntOrNull()
        s.groups.values.filter { id in it.members }.map { it.gid } + s.rooms.values.filter { id in it.chat }.map { it.gid }
    }

    /** Anyone may enter a live room's chat group; a chat group is joined over HTTP (apply_join settles its price). */
    override fun join(groupID: String, userID: String): Int = synchronized(s) {
        val u = userID.toIntOrNull()?.let { s.users[it] }?.takeIf { !it.deleted } ?: return ImServer.ERR_INVALID_PARAMETERS
        val room = s.liveRoom(groupID) ?: return ImServer.ERR_NO_PERMISSION
        room.chat += u.id
        0
    }

    override fun quit(groupID: String, userID: String): Int = synchronized(s) {
        val id = userID.toIntOrNull() ?: return ImServer.ERR_INVALID_PARAMETERS
        s.liveRoom(groupID)?.let { it.chat -= id; return 0 }
        val g = chatGroup(groupID) ?: return ImServer.ERR_GROUP_NOT_FOUND
        if (g.owner == id) return ImServer.ERR_NO_PERMISSION
        g.members.remove(id)
        0
    }
}
