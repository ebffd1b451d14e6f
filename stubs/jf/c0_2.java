// Stand-in for the minified com.google.android.exoplayer2.util.ParsableByteArray (jf.c0_2): the real class is
// final, so this wraps it (a bytesLeft, b capacity, d getData, e getPosition, f limit, j readBytes, n readInt,
// o readInt24, D readUnsignedByte, G readUnsignedInt24, H readUnsignedIntToInt, J readUnsignedShort, N reset,
// O setLimit, P setPosition, Q skipBytes).
package jf;

import com.google.android.exoplayer2.util.ParsableByteArray;

public final class c0_2 {
  public final ParsableByteArray real;

  public c0_2() {
    this.real = new ParsableByteArray();
  }

  public c0_2(int limit) {
    this.real = new ParsableByteArray(limit);
  }

  public c0_2(byte[] data) {
    this.real = new ParsableByteArray(data);
  }

  public int a() {
    return real.bytesLeft();
  }

  public int b() {
    return real.capacity();
  }

  public byte[] d() {
    return real.getData();
  }

  public int e() {
    return real.getPosition();
  }

  public int f() {
    return real.limit();
  }

  public void j(byte[] buffer, int offset, int length) {
    real.readBytes(buffer, offset, length);
  }

  public int n() {
    return real.readInt();
  }

  public int o() {
    return real.readInt24();
  }

  public int D() {
    return real.readUnsignedByte();
  }

  public int G() {
    return real.readUnsignedInt24();
  }

  public int H() {
    return real.readUnsignedIntToInt();
  }

  public int J() {
    return real.readUnsignedShort();
  }

  public void N(byte[] data, int limit) {
    real.reset(data, limit);
  }

  public void O(int limit) {
    real.setLimit(limit);
  }

  public void P(int position) {
    real.setPosition(position);
  }

  public void Q(int bytes) {
    real.skipBytes(bytes);
  }
}
