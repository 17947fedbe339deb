// Stand-in for Minecraft: a network buffer, written and then read in order.
package net.minecraft.network;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

public class PacketBuffer {
	/**
	 * Fixed at 65536 bytes with one position, so flip must come between writing and reading;
	 * Minecraft's buffer grows and keeps separate indices.
	 */
	private final ByteBuffer buffer = ByteBuffer.allocate(1 << 16);

	public void flip() {
		buffer.flip();
	}

	public void writeBoolean(boolean value) {
		buffer.put((byte) (value ? 1 : 0));
	}

	public boolean readBoolean() {
		return buffer.get() != 0;
	}

	public void writeInt(int value) {
		buffer.putInt(value);
	}

	public int readInt() {
		return buffer.getInt();
	}

	public void writeByte(int value) {
		buffer.put((byte) value);
	}

	public byte readByte() {
		return buffer.get();
	}

	public void func_180714_a(String value) {
		byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
		buffer.putShort((short) bytes.length).put(bytes);
	}

	public String func_218666_n() {
		byte[] bytes = new byte[buffer.getShort()];
		buffer.get(bytes);
		return new String(bytes, StandardCharsets.UTF_8);
	}
}
