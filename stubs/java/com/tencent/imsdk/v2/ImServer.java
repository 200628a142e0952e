// Stand-in for Tencent IM, written from the app's calls: not an SDK class, but the in-process IM service
// that the V2TIM and TUIKit stand-ins run on. It keeps who is logged in (one session per user: a second
// login of the same user puts the first offline), asks the backend stand-in for the groups and their
// members (through the GroupDirectory it installs), and keeps each group's messages in memory for the
// process. No network.
//
// For the backend stand-in: setGroupDirectory(...) when it starts (and reset() for a fresh service),
// groupChanged(id) after it changes a group's members or name, sendFromServer(...) for the messages that
// the server itself sends to a group. A second Session logged in with login(...) is another device or
// another member.
package com.tencent.imsdk.v2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ImServer {
    public static final int ERR_NOT_LOGGED_IN = 6014;
    public static final int ERR_INVALID_PARAMETERS = 6017;
    public static final int ERR_NO_PERMISSION = 10007;
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_ALREADY_MEMBER = 10013;

    /** Where groups and their members live: the backend stand-in. */
    public interface GroupDirectory {
        /** The group with this id, with its members, or null if there is none. */
        Group findGroup(String groupID);

        /** The ids of the groups that the user belongs to. */
        List<String> joinedGroupIDs(String userID);

        /** Lets a user who is not a member into an existing group: 0, or an IM error code. */
        int join(String groupID, String userID);

        /** Takes a member out of the group: 0, or an IM error code. */
        int quit(String groupID, String userID);
    }

    public static final class Member {
        public final String userID;
        public final String nickName;
        public final String faceUrl;

        public Member(String userID, String nickName, String faceUrl) {
            this.userID = userID;
            this.nickName = nickName;
            this.faceUrl = faceUrl;
        }
    }

    public static final class Group {
        public final String groupID;
        public final String name;
        public final String faceUrl;
        public final List<Member> members;

        public Group(String groupID, String name, String faceUrl, List<Member> members) {
            this.groupID = groupID;
            this.name = name;
            this.faceUrl = faceUrl;
            this.members = members;
        }

        public Member member(String userID) {
            for (Member member : members) {
                if (member.userID.equals(userID)) return member;
            }
            return null;
        }
    }

    /** Told when a group's messages or members change (groupID null: any group, or who is logged in). */
    public interface Watcher {
        void onChanged(String groupID);
    }

    /** One logged-in client. Messages that other members send reach it through onReceive. */
    public static class Session {
        private volatile String userID;
        private final List<Runnable> kickedOfflineHandlers = new CopyOnWriteArrayList<>();

        public final String getUserID() {
            return userID;
        }

        /** Runs when the same user logs in on another session. */
        public final void addKickedOfflineHandler(Runnable handler) {
            kickedOfflineHandlers.add(handler);
        }

        protected void onReceive(V2TIMMessage message) {
        }
    }

    private static final Object lock = new Object();
    private static volatile GroupDirectory directory;
    private static final Map<String, Session> sessions = new HashMap<>();
    private static final Map<String, List<V2TIMMessage>> messages = new HashMap<>();
    private static final List<Watcher> watchers = new CopyOnWriteArrayList<>();
    private static long lastMsgSeq;

    private ImServer() {
    }

    /** The session of this process's own client (V2TIMManager). */
    public static Session local() {
        return V2TIMManager.getInstance().session;
    }

    public static void setGroupDirectory(GroupDirectory groupDirectory) {
        directory = groupDirectory;
        notifyWatchers(null);
    }

    /** A fresh service: nobody logged in, no messages. */
    public static void reset() {
        synchronized (lock) {
            for (Session session : sessions.values()) session.userID = null;
            sessions.clear();
            messages.clear();
        }
        notifyWatchers(null);
    }

    public static void groupChanged(String groupID) {
        notifyWatchers(groupID);
    }

    public static int login(Session session, String userID, String userSig) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            return ERR_INVALID_PARAMETERS;
        }
        Session kicked;
        synchronized (lock) {
            if (session.userID != null) sessions.remove(session.userID, session);
            kicked = sessions.put(userID, session);
            session.userID = userID;
            if (kicked == session) kicked = null;
            if (kicked != null) kicked.userID = null;
        }
        if (kicked != null) {
            for (Runnable handler : kicked.kickedOfflineHandlers) dispatch(handler);
        }
        notifyWatchers(null);
        return 0;
    }

    public static void logout(Session session) {
        synchronized (lock) {
            if (session.userID == null) return;
            sessions.remove(session.userID, session);
            session.userID = null;
        }
        notifyWatchers(null);
    }

    public static Group findGroup(String groupID) {
        GroupDirectory d = directory;
        return d == null || groupID == null || groupID.isEmpty() ? null : d.findGroup(groupID);
    }

    public static List<Group> joinedGroups(String userID) {
        GroupDirectory d = directory;
        List<Group> groups = new ArrayList<>();
        if (d == null || userID == null) return groups;
        for (String groupID : d.joinedGroupIDs(userID)) {
            Group group = d.findGroup(groupID);
            if (group != null) groups.add(group);
        }
        return groups;
    }

    public static int joinGroup(Session session, String groupID) {
        String userID = session.getUserID();
        if (userID == null) return ERR_NOT_LOGGED_IN;
        Group group = findGroup(groupID);
        if (group == null) return ERR_GROUP_NOT_FOUND;
        if (group.member(userID) != null) return ERR_ALREADY_MEMBER;
        int code = directory.join(groupID, userID);
        if (code == 0) notifyWatchers(groupID);
        return code;
    }

    public static int quitGroup(Session session, String groupID) {
        String userID = session.getUserID();
        if (userID == null) return ERR_NOT_LOGGED_IN;
        Group group = findGroup(groupID);
        if (group == null) return ERR_GROUP_NOT_FOUND;
        if (group.member(userID) == null) return ERR_NO_PERMISSION;
        int code = directory.quit(groupID, userID);
        if (code == 0) notifyWatchers(groupID);
        return code;
    }

    public static V2TIMMessage newCustomMessage(byte[] data) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data));
    }

    public static V2TIMMessage newTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    /** A member's session sends a message to its group; every other member's session receives it. */
    public static int send(Session session, String groupID, V2TIMMessage message) {
        String userID = session.getUserID();
        if (userID == null) return ERR_NOT_LOGGED_IN;
        Group group = findGroup(groupID);
        if (group == null) return ERR_GROUP_NOT_FOUND;
        Member sender = group.member(userID);
        if (sender == null) return ERR_NO_PERMISSION;
        deliver(group, sender, message, session);
        return 0;
    }

    /** The server sends a custom message to a group in a user's name; every member's session receives it. */
    public static int sendFromServer(String fromUserID, String groupID, byte[] customData) {
        Group group = findGroup(groupID);
        if (group == null) return ERR_GROUP_NOT_FOUND;
        Member sender = group.member(fromUserID);
        deliver(group, sender != null ? sender : new Member(fromUserID, fromUserID, ""),
                newCustomMessage(customData), null);
        return 0;
    }

    private static void deliver(Group group, Member sender, V2TIMMessage message, Session from) {
        List<Session> receivers = new ArrayList<>();
        synchronized (lock) {
            message.msgID = group.groupID + "-" + (++lastMsgSeq);
            message.sender = sender.userID;
            message.nickName = sender.nickName;
            message.groupID = group.groupID;
            message.timestamp = System.currentTimeMillis() / 1000;
            messages.computeIfAbsent(group.groupID, k -> new ArrayList<>()).add(message);
            for (Member member : group.members) {
                Session session = sessions.get(member.userID);
                if (session != null && session != from) receivers.add(session);
            }
        }
        for (Session session : receivers) dispatch(() -> session.onReceive(message));
        notifyWatchers(group.groupID);
    }

    /** The group's messages, oldest first. */
    public static List<V2TIMMessage> messages(String groupID) {
        synchronized (lock) {
            List<V2TIMMessage> list = messages.get(groupID);
            return list == null ? Collections.emptyList() : new ArrayList<>(list);
        }
    }

    public static V2TIMMessage lastMessage(String groupID) {
        synchronized (lock) {
            List<V2TIMMessage> list = messages.get(groupID);
            return list == null || list.isEmpty() ? null : list.get(list.size() - 1);
        }
    }

    public static void deleteMessage(V2TIMMessage message) {
        boolean removed;
        synchronized (lock) {
            List<V2TIMMessage> list = messages.get(message.groupID);
            removed = list != null && list.remove(message);
        }
        if (removed) notifyWatchers(message.groupID);
    }

    public static void addWatcher(Watcher watcher) {
        if (!watchers.contains(watcher)) watchers.add(watcher);
    }

    public static void removeWatcher(Watcher watcher) {
        watchers.remove(watcher);
    }

    private static void notifyWatchers(String groupID) {
        for (Watcher watcher : watchers) dispatch(() -> watcher.onChanged(groupID));
    }

    /** Runs callbacks on the main thread: at once when called there, else posted to it. */
    public static void dispatch(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public static String describe(int code) {
        switch (code) {
            case ERR_NOT_LOGGED_IN: return "not logged in";
            case ERR_INVALID_PARAMETERS: return "invalid parameters";
            case ERR_NO_PERMISSION: return "not a member of the group";
            case ERR_GROUP_NOT_FOUND: return "group not found";
            case ERR_ALREADY_MEMBER: return "already a group member";
            default: return "error " + code;
        }
    }
}
