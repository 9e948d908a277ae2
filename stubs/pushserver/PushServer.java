// Stands in for the zhui push server that cn.ralrotra.push.TuisongService talks to over UDP (the real one
// can't be had). It speaks the service's packet format: it answers logins (1) and keep-alives (2), the
// latter listing the messages it holds; it hands a held message out on request (4) and pushes new ones
// straight to the connected devices (3), dropping them when a device confirms them.
package pushserver;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushServer implements AutoCloseable {
	public static final int PORT = 31415;
	/** The type of each packet received, in order. */
	public final List<Integer> received = new CopyOnWriteArrayList<>();
	private final DatagramSocket socket;
	private final Map<String, InetSocketAddress> devices = new ConcurrentHashMap<>();
	private final Map<Long, String> held = new ConcurrentHashMap<>();
	private long lastId;

	public PushServer() throws IOException {
		socket = new DatagramSocket(PORT, InetAddress.getLoopbackAddress());
		Thread t = new Thread(this::serve);
		t.setDaemon(true);
		t.start();
	}

	/** Holds a message for the app softId and pushes it to the connected devices; returns its id. */
	public synchronized long push(int softId, String content) throws IOException {
		long id = ++lastId;
		String json = "{\"SCID\":0,\"SoftID\":" + softId + ",\"NewLastID\":" + id + ",\"NewContent\":\""
				+ content.replace("\\", "\\\\").replace("\"", "\\\"") + "\",\"ZhuiType\":0,\"ZhuiID\":0}";
		held.put(id, json);
		for (Map.Entry<String, InetSocketAddress> d : devices.entrySet()) {
			send(d.getValue(), 3, (short) id, d.getKey(), json.getBytes(StandardCharsets.UTF_8));
		}
		return id;
	}

	private void serve() {
		byte[] buffer = new byte[2048];
		while (!socket.isClosed()) {
			try {
				DatagramPacket p = new DatagramPacket(buffer, buffer.length);
				socket.receive(p);
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(p.getData(), 0, p.getLength()));
				byte hand = in.readByte();
				in.readShort();
				int cmd = in.readShort();
				short rid = in.readShort();
				byte[] tsid = new byte[32];
				in.readFully(tsid);
				in.readInt();
				String device = new String(tsid, StandardCharsets.US_ASCII);
				InetSocketAddress from = (InetSocketAddress) p.getSocketAddress();
				received.add(cmd);
				devices.put(device, from);
				if (hand == 3) {
					held.remove((long) rid);
				} else if (cmd == 1 || cmd == 2) {
					ByteArrayOutputStream body = new ByteArrayOutputStream();
					DataOutputStream out = new DataOutputStream(body);
					out.writeByte(0);
					out.write(from.getAddress().getAddress());
					out.writeShort(from.getPort());
					if (cmd == 1) {
						out.writeByte(0);
					} else {
						out.writeByte(held.size());
						for (long id : held.keySet()) {
							out.writeLong(id);
						}
					}
					send(from, cmd, rid, device, body.toByteArray());
				} else if (cmd == 4) {
					in.readShort();
					String json = held.remove(in.readLong());
					if (json != null) {
						send(from, 4, rid, device, json.getBytes(StandardCharsets.UTF_8));
					}
				}
			} catch (IOException e) {
				if (!socket.isClosed()) {
					e.printStackTrace();
				}
			}
		}
	}

	private void send(InetSocketAddress to, int cmd, short rid, String device, byte[] body) throws IOException {
		ByteArrayOutputStream packet = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(packet);
		out.writeByte(2);
		out.writeShort(1);
		out.writeShort(cmd);
		out.writeShort(rid);
		out.writeBytes(device);
		out.writeInt((int) (System.currentTimeMillis() / 1000));
		out.writeShort(body.length);
		out.write(body);
		socket.send(new DatagramPacket(packet.toByteArray(), packet.size(), to));
	}

	@Override
	public void close() {
		socket.close();
	}
}
