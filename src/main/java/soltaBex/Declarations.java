package soltaBex;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.ShortByReference;

/**
 * Result codes of the reader library and the library calls this window makes.
 */
public class Declarations
{
    /**
     * Every result code the reader returns, each below 200 so it fits the status name array.
     */
    public enum ERRORCODES
    {
        /**
         * These values are the library's codes, matched through getValue by both status bars. A
         * code not listed here shows only in hex.
         */
        DL_OK(0x00),
        NO_CARD(0x01),
        AUTHENTICATION_FAILED(0x02),
        ADDRESS_OUT_OF_RANGE(0x03),
        KEY_INDEX_OUT_OF_RANGE(0x04),
        WRITE_FORBIDDEN(0x05),
        NOT_A_VALUE_BLOCK(0x06),
        CARD_TYPE_NOT_SUPPORTED(0x07);

        private final int value;

        ERRORCODES(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * The reader library, loaded by JNA under its name UFRCoder.
     */
    public interface UFRSimpleFunction extends Library
    {
        /**
         * Loaded on first use. Each interface that extends this one makes its own proxy with its
         * own Native.load.
         */
        UFRSimpleFunction uFrINSTANCE = Native.load("UFRCoder", UFRSimpleFunction.class);

        int ReaderOpen();

        int ReaderClose();

        /**
         * The one-element array works as an out parameter: JNA passes the array's memory and
         * copies it back after the call.
         */
        int GetReaderType(int[] iaReaderType);

        int GetReaderSerialNumber(int[] iaReaderSerial);

        int GetDlogicCardType(ByteByReference bDLCardType);

        int GetCardIdEx(ByteByReference bCardType, byte[] baCardUID, ByteByReference bCardUIDSize);

        int ReaderUISignal(int iLightMode, int iSoundMode);

        int LinearFormatCard(byte[] baKeyA, byte bBlockAccessBits, byte bSectorAccessBits, byte bSectorTrailersByte9, byte[] baKeyB, ByteByReference bSectorsFormatted, byte bAuthMode, byte bKeyIndex);

        int ReaderKeyWrite(byte[] baKey, byte bKeyIndex);

        int LinearRead(byte[] baData, short shLinearAddress, short shDataLength, ShortByReference shBytesRet, byte bAuthMode, byte bKeyIndex);

        int LinearWrite(byte[] baData, short shLinearAddress, short shDataLength, ShortByReference shBytesRet, byte bAuthMode, byte bKeyIndex);
    }
}
