/*
 * A foreground-less Android service that keeps a UDP push channel to a server open. onCreate
 * builds a device id (tsid) by hashing the Wi-Fi MAC address joined with the telephony device id,
 * then starts a ServiceStarter thread. createConnection opens the DatagramSocket, sends a type-1
 * login packet and starts a KeepAliveThread. Every outgoing packet is serialised by buildMessage
 * and sent by sendPacket. Static accessors that take the instance as an argument let the helper
 * classes reach the socket, the server address, the last message id and the connection flag.
 */
package cn.ralrotra.push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.IBinder;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Calendar;
import java.util.Random;
import java.util.Vector;

import unnamed.PendingMessage;
import unnamed.PushPacket;
import unnamed.ServiceStarter;
import unnamed.KeepAliveThread;
import unnamed.ReceiveThread;
import unnamed.ApiClient;
import unnamed.AppUtils;

public class TuisongService extends Service {
    private Random random;
    /**
     * Static, so it is shared by every instance and by the worker threads; onCreate sets it true
     * and onDestroy sets it false.
     */
    public static boolean running = true;

    public static Vector<PendingMessage> pendingMessages = new Vector<PendingMessage>();
    /**
     * Records of saved outgoing packets; buildMessage appends only while it holds fewer than 10
     * entries, so further packets go unrecorded once it is full.
     */
    public static Vector<PendingMessage> sentMessages = new Vector<PendingMessage>();

    /**
     * Read by buildMessage for type-2 packets: true gives a flag byte of 0, false gives 1.
     */
    public static boolean pushEnabled = true;
    public static boolean behindNat = false;

    /**
     * Device id derived from the MAC address and the device id of the phone.
     */
    private static String tsid;
    private TelephonyManager tm;

    private long lastId = 0; // 上次收到的推送消息ID
    /*
     *  是否已经与服务端连接上
     */
    private boolean connected = false;

    /**
     * Stays null until createConnection runs, so sendPacket must not be reached before a
     * connection attempt.
     */
    private DatagramSocket ds;

    private String serverHost = "";
    private int serverPort = 31415;
    /**
     * When null, each send resolves serverHost by name; once set through setServerIp, the raw
     * address is used instead.
     */
    private byte [] serverIp;

    public TuisongService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // The host name comes from a string resource, looked up by its numeric id.
        serverHost = getString(2131165737);
        ApiClient.logDebug("TuisongService", "onCreate");
        ApiClient.logDebug("TuisongService", "onCreate");
        random = new Random();
        final WifiManager mgr = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        final WifiInfo info = mgr.getConnectionInfo();
        final String macAddress = info.getMacAddress();
        ApiClient.logDebug("TuisongService", "MAC = " + macAddress);
        tm = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);

        ApiClient.logDebug("TuisongService", "tm.getDeviceId() = " + tm.getDeviceId());
        // The MAC string and the device id are joined before hashing, so a change to either one
        // gives a different tsid.
        tsid = AppUtils.md5(macAddress + tm.getDeviceId());
        ApiClient.logDebug("TuisongService", "TSID = " + tm.getDeviceId());
        if (!connected) {
            new Thread(new ServiceStarter(this)).start();
        }
    }

    @Override
    public void onLowMemory() {
        ApiClient.logDebug("TuisongService", "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ApiClient.logDebug("TuisongService", "onStartCommand");
        return super.onStartCommand(intent, START_STICKY, startId);
    }

    @Override
    public void onTrimMemory(int level) {
        ApiClient.logDebug("TuisongService", "onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        ApiClient.logDebug("TuisongService", "onStart");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ApiClient.logDebug("TuisongService", "destroy");
        connected = false;
        running = false;
        final Intent intent = new Intent("cn.ralrotra.push.destroy");
        sendBroadcast(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        ApiClient.logDebug("TuisongService", "onBind");
        return null;
    }

    // 与服务端建立连接
    private void createConnection() {
        // Only a failure to open the socket, or an unchecked exception, reaches the catch, because
        // sendPacket handles IOException itself. connected therefore turns true once the login
        // packet has been handed to the socket, without waiting for any reply. On failure it waits
        // 30 s and calls itself again. Each retry adds a stack frame, and an interrupt during the
        // sleep ends the retries.
        try {
            ds = new DatagramSocket();

            sendPacket((short) 1, null, true, null);
            ApiClient.logDebug("TuisongService", "createConn ok");
            connected = true; // 已经连接上服务端了
            new KeepAliveThread(this).start();
        } catch (Exception e) {
            e.printStackTrace();
            try {
                Thread.sleep(1000 * 30);
                ApiClient.logDebug("TuisongService", "SocketException ResendConn");
                createConnection();
            } catch (InterruptedException e1) {
                e1.printStackTrace();
            }
        }
    }
    /**
     * 向服务端发送协议包
     *
     * @param msgType     包类型（0 不发送，1 登录，2 用户信息，3 使用 polling 的字段，4 推送）
     * @param b           类型 4 的消息体
     * @param saveMessage 是否记录这个包
     * @param polling     类型 3 使用的包
     */
    private void sendPacket(short msgType, byte[] b, boolean saveMessage, PushPacket polling) {
        // Type 0 is a no-op, so callers can pass 0 to skip a send.
        if (msgType == 0) {
            return;
        }
        byte[] msg = buildMessage(msgType, b, saveMessage, polling);
        try {
            DatagramPacket dp;
            if (serverIp == null) {
                dp = new DatagramPacket(msg, msg.length, InetAddress.getByName(serverHost), serverPort);
            } else {
                dp = new DatagramPacket(msg, msg.length, InetAddress.getByAddress(serverIp), serverPort);
            }
            ApiClient.logDebug("TuisongService", "send msgType = " + msgType);
            ds.send(dp);
        } catch (IOException e) {
            ApiClient.logError("TuisongService", "sendMSG error");
            ApiClient.logError("TuisongService", "sentMessage.size() = " + sentMessages.size());
            e.printStackTrace();
        }
    }

    /**
     * Packets other than polling start with a byte 2, then a short 1, the type, the packet id, the
     * tsid and the current Unix time in seconds. Polling packets start with a byte 3 and copy
     * their version, id, md5 and time from the given PushPacket. On an IOException it returns
     * null.
     */
    private byte[] buildMessage(short msgType, byte[] b, boolean saveMessage, PushPacket polling) {
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        final DataOutputStream daos = new DataOutputStream(baos);
        byte[] btye = null;
        try {
            PendingMessage pm = null;
            // nextInt(Short.MAX_VALUE) yields 0 to 32766, so the cast to short never wraps to a
            // negative value.
            int messageId  = random.nextInt(Short.MAX_VALUE);
            short messageId2 = (short) messageId;
            if (msgType == 3) {     // polling包
                daos.writeByte(3);
                daos.writeShort(polling.version);
                daos.writeShort(msgType);
                daos.writeShort(polling.randomId);
                // writeBytes emits only the low byte of each char, one byte per character of the
                // string.
                daos.writeBytes(polling.md5);
                daos.writeInt(polling.time);
                daos.writeShort(1);
                daos.writeByte(0);
            } else {      // 其他包
                daos.writeByte(2);
                daos.writeShort(1);
                daos.writeShort(msgType);   // 包类型
                daos.writeShort(messageId2);    // 包ID
                daos.writeBytes(tsid);  // TSID
                daos.writeInt((int) (Calendar.getInstance().getTimeInMillis() / 1000)); // 当前时间（秒）

                // Types 1 and 2 add nothing past the header. The type-2 flag byte is kept only in
                // the PendingMessage record.
                switch (msgType) {
                    case 1:
                        pm = new PendingMessage(messageId2, msgType, null);
                        break;
                    case 2:
                        byte[] userinfo = new byte[1];
                        if(pushEnabled)
                            userinfo[0] = 0;
                        else
                            userinfo[0] = 1;
                        pm = new PendingMessage(messageId2, msgType, userinfo);
                        break;
                    case 4:
                        // The body is prefixed by its length as a short. For a 5-byte body, the
                        // bytes 00 05 come first, followed by the 5 body bytes.
                        daos.writeShort(b.length);
                        daos.write(b);
                        pm = new PendingMessage(messageId2, msgType, b);
                        break;
                }
            }

            // pm stays null for polling packets and for types not handled by the switch. Such
            // packets are never added to the list, because of the null check.
            if (saveMessage) {
                if (sentMessages.size() < 10 && pm != null) {
                    sentMessages.add(pm);
                }
                ApiClient.logDebug("TuisongService", "sentMessage.size = " + sentMessages.size());
                ApiClient.logDebug("TuisongService", "addMsg = " + pm.id);
            }

            // The array is taken before the streams are closed. Closing a ByteArrayOutputStream
            // does not affect data already written.
            btye = baos.toByteArray();
            daos.close();
            baos.close();

        } catch (IOException e) {
            ApiClient.logError("TuisongService", "CreateMSG error");
            e.printStackTrace();
        }
        return btye;
    }

    /**
     * Each call starts another ReceiveThread on the same instance.
     */
    public static void startListener(TuisongService instance) {
        new ReceiveThread(instance).start();
    }
    public static byte[] getServerIp(TuisongService instance) {
        return instance.serverIp;
    }
    /**
     * Returns the value it was given, so a caller can assign and use it in one expression.
     */
    public static byte[] setServerIp(TuisongService instance, byte[] new_serverIp) {
        instance.serverIp = new_serverIp;
        return new_serverIp;
    }
    /**
     * isReceipt becomes sendPacket's saveMessage flag, which decides whether the packet is
     * recorded in sentMessages.
     */
    public static void sendMessage(TuisongService instance, short msgType, byte[] messageBody, boolean isReceipt, PushPacket polling) {
        instance.sendPacket(msgType, messageBody, isReceipt, polling);
    }
    public static void connectService(TuisongService instance) {
        instance.createConnection();
    }
    public static int setServerPort(TuisongService instance, int i) {
        instance.serverPort = i;
        return i;
    }
    public static boolean isConnected(TuisongService instance) {
        return instance.connected;
    }

    /**
     * Like the other setters, it writes the private field and echoes back the argument.
     */
    public static long setLastId(TuisongService instance, long i) {
        instance.lastId = i;
        return i;
    }
    public static long getLastId(TuisongService instance) {
        return instance.lastId;
    }

    public static DatagramSocket getSocket(TuisongService instance) {
        return instance.ds;
    }
}
