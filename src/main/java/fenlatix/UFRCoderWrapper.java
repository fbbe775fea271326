/*
 * Maps the value block increment and decrement calls on top of every call of brabevio's
 * uFrFunctions, so UFRInstance alone reaches all of them.
 */
package fenlatix;

import com.sun.jna.Native;

/**
 * The reader library with the value block increment and decrement calls.
 */
public class UFRCoderWrapper
{
    public interface UFRCoderDeclaration extends brabevio.Declarations.uFrFunctions
    {
        /**
         * A second JNA load of the same UFRCoder library under the wider interface; frmMain polls
         * the reader through this instance.
         */
        UFRCoderDeclaration UFRInstance = Native.load("UFRCoder", UFRCoderDeclaration.class);

        /**
         * Each increment and decrement call comes in the same four key variants as the block
         * calls: key_index, no key argument for AKM1 and AKM2, and pk_key bytes for _PK.
         */
        int ValueBlockInSectorIncrement(int increment_value, byte sector_address, byte block_address, byte auth_mode, byte key_index);

        int ValueBlockInSectorIncrement_AKM1(int increment_value, byte sector_address, byte block_address, byte auth_mode);

        int ValueBlockInSectorIncrement_AKM2(int increment_value, byte sector_address, byte block_address, byte auth_mode);

        int ValueBlockInSectorIncrement_PK(int increment_value, byte sector_address, byte block_address, byte auth_mode, byte[] pk_key);

        int ValueBlockInSectorDecrement(int decrement_value, byte sector_address, byte block_address, byte auth_mode, byte key_index);

        int ValueBlockInSectorDecrement_AKM1(int decrement_value, byte sector_address, byte block_address, byte auth_mode);

        int ValueBlockInSectorDecrement_AKM2(int decrement_value, byte sector_address, byte block_address, byte auth_mode);

        int ValueBlockInSectorDecrement_PK(int decrement_value, byte sector_address, byte block_address, byte auth_mode, byte[] pk_key);
    }
}
