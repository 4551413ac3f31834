/*
 * Generates string IDs from three decimal parts: the milliseconds since EPOCH, a random machine
 * number and a per-millisecond sequence. nextId keeps lastTimestamp and sequence between calls.
 * Two instances may draw the same machine number.
 */
package uni.UNI2BDBF7F

import io.dcloud.uts.Date
import io.dcloud.uts.Math
import io.dcloud.uts.UTSError
import io.dcloud.uts.and
import io.dcloud.uts.compareTo
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.padStart
import io.dcloud.uts.plus
import io.dcloud.uts.times
import io.dcloud.uts.toString

class Snowflake {
   // 机器ID
  private var machineId: Number = Math.floor(Math.random() * MAX_MACHINE_ID) + 1
   // 上次生成ID的时间戳
  private var lastTimestamp: Number = -1
   // 当前序列号
  private var sequence: Number = 0

   /**
   * 生成唯一ID
   */
  fun nextId(): String {
    var timestamp = currentTime()
    // 时钟回拨检查
    if (timestamp < lastTimestamp) {
      // For example, a lastTimestamp of 1003 and a current time of 1000 give an offset of 3, so
      // 1003 is reused; an offset of 6 throws.
      val offset = lastTimestamp - timestamp
      // 容忍5ms以内的时钟回拨
      if (offset <= 5) {
        timestamp = lastTimestamp
      } else {
        throw UTSError("时钟回拨异常 " +
           offset.toString(10) + "ms")
      }
    }
    // 处理同一毫秒内的序列号
    if (numberEquals(timestamp, lastTimestamp)) {
      // Masking wraps the counter to 0 once it passes MAX_SEQUENCE, which marks the millisecond as
      // used up.
      sequence = (sequence + 1) and MAX_SEQUENCE
      // 序列号溢出时等待下一毫秒
      if (numberEquals(sequence, 0)) {
        // Spins on Date.now until a later millisecond arrives; the sequence stays 0 for that
        // millisecond.
        timestamp = waitNextMillis(timestamp)
      }
    } else {
      sequence = 0
    }
    lastTimestamp = timestamp
    // 组装ID: 时间戳 + 机器ID(补足2位) + 序列号(补足4位)
    val timePart = timestamp - EPOCH
    val machinePart = machineId.toString(10).padStart(2, "0")
    val sequencePart = sequence.toString(10).padStart(4, "0")
    return "" + timePart.toString(10) + "" + machinePart + "" + sequencePart + ""
  }

  private fun currentTime(): Number {
    return Date.now()
  }

  private fun waitNextMillis(currentTimestamp: Number): Number {
    var timestamp = Date.now()
    while (timestamp <= currentTimestamp) {
      timestamp = Date.now()
    }
    return timestamp
  }
}
