/*
 * Holds the card type codes that GetDlogicCardType reports and the JNA mapping of the reader
 * library's block calls. uFrFunctions takes over the open, card and format calls of
 * UFRSimpleFunction and adds reads and writes of data blocks and value blocks, so one loaded
 * instance serves every call a frame makes.
 */
package brabevio;

import com.sun.jna.Native;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.ShortByReference;

import soltaBex.Declarations.UFRSimpleFunction;

/**
 * Card types and the reader library calls of the advanced frames.
 */
public class Declarations
{
    /**
     * Card types as GetDlogicCardType gives them: Ultralight and NTAG 10 or below, Classic and Plus
     * above 10.
     */
    public enum DLCARDTYPE
    {
        DL_MIFARE_ULTRALIGHT(1),
        DL_MIFARE_ULTRALIGHT_C(2),
        DL_NTAG_203(3),
        /**
         * 11 is the type the tests expect for their card, which the status bar shows as 0xB.
         */
        DL_MIFARE_CLASSIC_1K(11),
        DL_MIFARE_CLASSIC_4K(12),
        DL_MIFARE_PLUS_S_4K(13);

        private final int value;

        DLCARDTYPE(int value)
        {
            this.value = value;
        }

        public int getValue()
        {
            return value;
        }
    }

    /**
     * The reader library with the block and value block calls, on top of the calls that
     * UFRSimpleFunction declares.
     */
    public interface uFrFunctions extends UFRSimpleFunction
    {
        /**
         * Loaded when the interface is first used; JNA binds each method below to the library
         * function of the same name, so renaming a method breaks the lookup.
         */
        uFrFunctions uFrInstance = Native.load("UFRCoder", uFrFunctions.class);

        /**
         * Takes a single short block number, where the BlockInSector calls take a sector and a
         * block within it.
         */
        int BlockRead(byte[] baData, short shBlockAddress, byte bAuthMode, byte bKeyIndex);

        int BlockInSectorRead(byte[] baData, byte bSectorAddress, byte bBlockAddress, byte bAuthMode, byte bKeyIndex);

        int BlockInSectorRead_AKM1(byte[] baData, byte bSectorAddress, byte bBlockAddress, byte bAuthMode);

        int BlockInSectorRead_AKM2(byte[] baData, byte bSectorAddress, byte bBlockAddress, byte bAuthMode);

        /**
         * The _PK variants take the key bytes in baPKKey, the plain ones a bKeyIndex, and the AKM1
         * and AKM2 ones no key argument.
         */
        int BlockInSectorRead_PK(byte[] baData, byte bSectorAddress, byte bBlockAddress, byte bAuthMode, byte[] baPKKey);

        int BlockInSectorWrite(byte[] baData, byte bSectorAddress, byte bBlockAddress, byte bAuthMode, byte bKeyIndex);

        int BlockInSectorWrite_AKM1(byte[] baData, byte bSectorAddress, byte bBlockAddress, byte bAuthMode);

        int BlockInSectorWrite_AKM2(byte[] baData, byte bSectorAddress, byte bBlockAddress, byte bAuthMode);

        int BlockInSectorWrite_PK(byte[] baData, byte bSectorAddress, byte bBlockAddress, byte bAuthMode, byte[] baPKKey);

        /**
         * The value and its address come back through the two ByReference arguments; the int
         * return is the result code, 0 on success.
         */
        int ValueBlockRead(IntByReference iValue, ShortByReference shValueAddress, short shBlockAddress, byte bAuthMode, byte bKeyIndex);

        int ValueBlockRead_AKM1(IntByReference iValue, ShortByReference shValueAddress, short shBlockAddress, byte bAuthMode);

        int ValueBlockRead_AKM2(IntByReference iValue, ShortByReference shValueAddress, short shBlockAddress, byte bAuthMode);

        int ValueBlockRead_PK(IntByReference iValue, ShortByReference shValueAddress, short shBlockAddress, byte bAuthMode, byte[] baPKKey);

        int ValueBlockWrite(int iValue, short shValueAddress, byte bBlockAddress, short shAuthMode, byte bKeyIndex);

        int ValueBlockWrite_AKM1(int iValue, short shValueAddress, short shBlockAddress, byte bAuthMode);

        int ValueBlockWrite_AKM2(int iValue, short shValueAddress, short shBlockAddress, byte bAuthMode);

        int ValueBlockWrite_PK(int iValue, short shValueAddress, short shBlockAddress, byte bAuthMode, byte[] baPKKey);
    }
}
