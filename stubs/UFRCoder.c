/*
 * Plain stand-in for the contactless card reader and its native library, UFRCoder.
 * It is not the reader's library: it holds one card in memory so that the three programs can
 * run on a machine without the device. The build compiles it into target/libUFRCoder.so, which
 * JNA loads under the library's name.
 *
 * STUB_CARD chooses the card when the library loads: 1k (default), 4k, ultralight, ntag203 or
 * none. STUB_CARD_FILE, when set, names a file the card's memory is loaded from when present
 * and saved to after every write.
 *
 * Result codes match soltaBex.Declarations.ERRORCODES; card types match
 * brabevio.Declarations.DLCARDTYPE.
 */
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

enum {
    DL_OK = 0,
    NO_CARD = 1,
    AUTHENTICATION_FAILED = 2,
    ADDRESS_OUT_OF_RANGE = 3,
    KEY_INDEX_OUT_OF_RANGE = 4,
    WRITE_FORBIDDEN = 5,
    NOT_A_VALUE_BLOCK = 6,
    CARD_TYPE_NOT_SUPPORTED = 7
};

enum {
    DL_MIFARE_ULTRALIGHT = 1,
    DL_NTAG_203 = 3,
    DL_MIFARE_CLASSIC_1K = 11,
    DL_MIFARE_CLASSIC_4K = 12
};

#define BLOCK_BYTES 16
#define READER_KEYS 32
#define KEY_BYTES 6
#define AUTH_KEY_A 0x60
#define AUTH_KEY_B 0x61

static int card_type;          /* 0: no card */
static int card_bytes;         /* size of the card's memory */
static int sectors;            /* Classic only */
static uint8_t uid[7];
static uint8_t uid_size;
static uint8_t mem[4096];
static uint8_t reader_keys[READER_KEYS][KEY_BYTES];
static const char *card_file;

static int is_classic(void)
{
    return card_type > 10;
}

/* Classic 4K: sectors 0-31 have 4 blocks, sectors 32-39 have 16. */
static int sector_first_block(int sector)
{
    return sector < 32 ? sector * 4 : 128 + (sector - 32) * 16;
}

static int sector_blocks(int sector)
{
    return sector < 32 ? 4 : 16;
}

static int sector_of(int block)
{
    return block < 128 ? block / 4 : 32 + (block - 128) / 16;
}

static int is_trailer(int block)
{
    int sector = sector_of(block);
    return block == sector_first_block(sector) + sector_blocks(sector) - 1;
}

static void save_card(void)
{
    FILE *f;
    if (card_file == NULL || (f = fopen(card_file, "wb")) == NULL)
        return;
    fwrite(mem, 1, card_bytes, f);
    fclose(f);
}

__attribute__((constructor)) static void insert_card(void)
{
    const char *name = getenv("STUB_CARD");
    FILE *f;
    int s, i;

    if (name == NULL || strcmp(name, "1k") == 0) {
        card_type = DL_MIFARE_CLASSIC_1K;
        sectors = 16;
    } else if (strcmp(name, "4k") == 0) {
        card_type = DL_MIFARE_CLASSIC_4K;
        sectors = 40;
    } else if (strcmp(name, "ultralight") == 0) {
        card_type = DL_MIFARE_ULTRALIGHT;
        card_bytes = 16 * 4;
    } else if (strcmp(name, "ntag203") == 0) {
        card_type = DL_NTAG_203;
        card_bytes = 42 * 4;
    } else {
        card_type = 0;
    }
    memset(reader_keys, 0xFF, sizeof reader_keys);
    if (is_classic()) {
        static const uint8_t classic_uid[] = {0x5A, 0x0C, 0x93, 0xE7};
        memcpy(uid, classic_uid, sizeof classic_uid);
        uid_size = sizeof classic_uid;
        card_bytes = sector_first_block(sectors) * BLOCK_BYTES;
        for (s = 0; s < sectors; s++) {
            uint8_t *trailer = mem + (sector_first_block(s) + sector_blocks(s) - 1) * BLOCK_BYTES;
            memset(trailer, 0xFF, KEY_BYTES);
            memset(trailer + 10, 0xFF, KEY_BYTES);
        }
    } else {
        static const uint8_t page_card_uid[] = {0x04, 0x3B, 0x71, 0x0A, 0xC2, 0x58, 0x80};
        memcpy(uid, page_card_uid, sizeof page_card_uid);
        uid_size = sizeof page_card_uid;
    }
    for (i = 0; i < uid_size; i++)
        mem[i] = uid[i];
    card_file = getenv("STUB_CARD_FILE");
    if (card_file != NULL && (f = fopen(card_file, "rb")) != NULL) {
        if (fread(mem, 1, card_bytes, f) != (size_t)card_bytes)
            fprintf(stderr, "stub: %s is shorter than the card\n", card_file);
        fclose(f);
    }
}

static const uint8_t *reader_key(uint8_t key_index)
{
    return key_index < READER_KEYS ? reader_keys[key_index] : NULL;
}

/* Checks the card and the block, then authenticates the block's sector with the given key. */
static int classic_access(int block, uint8_t auth_mode, const uint8_t *key, int write)
{
    const uint8_t *trailer;
    int sector;

    if (card_type == 0)
        return NO_CARD;
    if (!is_classic())
        return CARD_TYPE_NOT_SUPPORTED;
    if (block < 0 || block >= sector_first_block(sectors))
        return ADDRESS_OUT_OF_RANGE;
    if (key == NULL)
        return KEY_INDEX_OUT_OF_RANGE;
    if (write && (block == 0 || is_trailer(block)))
        return WRITE_FORBIDDEN;
    sector = sector_of(block);
    trailer = mem + (sector_first_block(sector) + sector_blocks(sector) - 1) * BLOCK_BYTES;
    if (auth_mode == AUTH_KEY_A && memcmp(trailer, key, KEY_BYTES) == 0)
        return DL_OK;
    if (auth_mode == AUTH_KEY_B && memcmp(trailer + 10, key, KEY_BYTES) == 0)
        return DL_OK;
    return AUTHENTICATION_FAILED;
}

/* Block in sector to absolute block, or -1 when out of range. */
static int in_sector(uint8_t sector, uint8_t block)
{
    if (!is_classic() || sector >= sectors || block >= sector_blocks(sector))
        return -1;
    return sector_first_block(sector) + block;
}

static int block_read(uint8_t *data, int block, uint8_t auth_mode, const uint8_t *key)
{
    int result = classic_access(block, auth_mode, key, 0);
    if (result == DL_OK)
        memcpy(data, mem + block * BLOCK_BYTES, BLOCK_BYTES);
    return result;
}

static int block_write(const uint8_t *data, int block, uint8_t auth_mode, const uint8_t *key)
{
    int result = classic_access(block, auth_mode, key, 1);
    if (result == DL_OK) {
        memcpy(mem + block * BLOCK_BYTES, data, BLOCK_BYTES);
        save_card();
    }
    return result;
}

static int32_t get_le32(const uint8_t *p)
{
    return (int32_t)((uint32_t)p[0] | (uint32_t)p[1] << 8 | (uint32_t)p[2] << 16 | (uint32_t)p[3] << 24);
}

static void put_le32(uint8_t *p, int32_t value)
{
    int i;
    for (i = 0; i < 4; i++)
        p[i] = (uint8_t)((uint32_t)value >> (8 * i));
}

/* Value block: value, inverted value, value, then address, inverted, address, inverted. */
static int value_read(int32_t *value, uint16_t *value_addr, int block, uint8_t auth_mode, const uint8_t *key)
{
    uint8_t b[BLOCK_BYTES];
    int result = block_read(b, block, auth_mode, key);
    int32_t v = get_le32(b);

    if (result != DL_OK)
        return result;
    if (get_le32(b + 4) != ~v || get_le32(b + 8) != v || b[12] != b[14] || b[13] != b[15]
        || (b[12] ^ b[13]) != 0xFF)
        return NOT_A_VALUE_BLOCK;
    *value = v;
    if (value_addr != NULL)
        *value_addr = b[12];
    return DL_OK;
}

static int value_write(int32_t value, uint16_t value_addr, int block, uint8_t auth_mode, const uint8_t *key)
{
    uint8_t b[BLOCK_BYTES];
    put_le32(b, value);
    put_le32(b + 4, ~value);
    put_le32(b + 8, value);
    b[12] = b[14] = (uint8_t)value_addr;
    b[13] = b[15] = (uint8_t)~value_addr;
    return block_write(b, block, auth_mode, key);
}

static int value_add(int32_t delta, uint8_t sector, uint8_t block, uint8_t auth_mode, const uint8_t *key)
{
    int32_t value;
    int absolute = in_sector(sector, block);
    int result = value_read(&value, NULL, absolute, auth_mode, key);
    if (result != DL_OK)
        return result;
    return value_write((int32_t)((uint32_t)value + (uint32_t)delta), mem[absolute * BLOCK_BYTES + 12],
                       absolute, auth_mode, key);
}

/* Linear address to memory offset: the data blocks in order without block 0 and trailers on
   Classic, the pages from page 4 on Ultralight and NTAG; -1 past the end. */
static int linear_offset(int address)
{
    int block, skipped = 0;
    if (!is_classic())
        return address < card_bytes - 16 ? 16 + address : -1;
    for (block = 1; block < sector_first_block(sectors); block++) {
        if (is_trailer(block))
            continue;
        if (skipped++ == address / BLOCK_BYTES)
            return block * BLOCK_BYTES + address % BLOCK_BYTES;
    }
    return -1;
}

static int linear(uint8_t *data, uint16_t address, uint16_t length, uint16_t *done, uint8_t auth_mode,
                  uint8_t key_index, int write)
{
    int i, offset, sector = -1, result;

    *done = 0;
    if (card_type == 0)
        return NO_CARD;
    if (is_classic() && reader_key(key_index) == NULL)
        return KEY_INDEX_OUT_OF_RANGE;
    for (i = 0; i < length; i++) {
        offset = linear_offset(address + i);
        if (offset < 0)
            break;
        if (is_classic() && sector_of(offset / BLOCK_BYTES) != sector) {
            sector = sector_of(offset / BLOCK_BYTES);
            result = classic_access(offset / BLOCK_BYTES, auth_mode, reader_key(key_index), 0);
            if (result != DL_OK)
                break;
        }
        if (write)
            mem[offset] = data[i];
        else
            data[i] = mem[offset];
        (*done)++;
    }
    if (write && *done > 0)
        save_card();
    if (i == length)
        return DL_OK;
    return offset < 0 ? ADDRESS_OUT_OF_RANGE : result;
}

int ReaderOpen(void) { return DL_OK; }
int ReaderClose(void) { return DL_OK; }

int GetReaderType(uint32_t *type)
{
    *type = 0x5E7A0001;
    return DL_OK;
}

int GetReaderSerialNumber(uint32_t *serial)
{
    *serial = 0x00C0FFEE;
    return DL_OK;
}

int GetDlogicCardType(uint8_t *type)
{
    if (card_type == 0)
        return NO_CARD;
    *type = (uint8_t)card_type;
    return DL_OK;
}

int GetCardIdEx(uint8_t *type, uint8_t *card_uid, uint8_t *size)
{
    if (card_type == 0)
        return NO_CARD;
    *type = (uint8_t)card_type;
    memcpy(card_uid, uid, uid_size);
    *size = uid_size;
    return DL_OK;
}

int ReaderUISignal(int light, int sound)
{
    printf("reader signal: light %d sound %d\n", light, sound);
    fflush(stdout);
    return DL_OK;
}

int ReaderKeyWrite(const uint8_t *key, uint8_t key_index)
{
    if (key_index >= READER_KEYS)
        return KEY_INDEX_OUT_OF_RANGE;
    memcpy(reader_keys[key_index], key, KEY_BYTES);
    return DL_OK;
}

int LinearFormatCard(const uint8_t *key_a, uint8_t block_access_bits, uint8_t sector_access_bits,
                     uint8_t trailers_byte9, const uint8_t *key_b, uint8_t *sectors_formatted,
                     uint8_t auth_mode, uint8_t key_index)
{
    int s, trailer, result, failed = DL_OK;

    *sectors_formatted = 0;
    for (s = 0; s < sectors; s++) {
        trailer = sector_first_block(s) + sector_blocks(s) - 1;
        result = classic_access(trailer, auth_mode, reader_key(key_index), 0);
        if (result != DL_OK) {
            failed = result;
            continue;
        }
        memcpy(mem + trailer * BLOCK_BYTES, key_a, KEY_BYTES);
        memcpy(mem + trailer * BLOCK_BYTES + 10, key_b, KEY_BYTES);
        (*sectors_formatted)++;
    }
    if (*sectors_formatted > 0)
        save_card();
    if (card_type == 0)
        return NO_CARD;
    if (!is_classic())
        return CARD_TYPE_NOT_SUPPORTED;
    return failed;
}

int LinearRead(uint8_t *data, uint16_t address, uint16_t length, uint16_t *done, uint8_t auth_mode,
               uint8_t key_index)
{
    return linear(data, address, length, done, auth_mode, key_index, 0);
}

int LinearWrite(uint8_t *data, uint16_t address, uint16_t length, uint16_t *done, uint8_t auth_mode,
                uint8_t key_index)
{
    return linear(data, address, length, done, auth_mode, key_index, 1);
}

int BlockRead(uint8_t *data, uint16_t block, uint8_t auth_mode, uint8_t key_index)
{
    int i;
    if (card_type == 0 || is_classic())
        return block_read(data, block, auth_mode, reader_key(key_index));
    if (block * 4 >= card_bytes)
        return ADDRESS_OUT_OF_RANGE;
    for (i = 0; i < BLOCK_BYTES; i++)
        data[i] = block * 4 + i < card_bytes ? mem[block * 4 + i] : 0;
    return DL_OK;
}

int BlockInSectorRead(uint8_t *data, uint8_t sector, uint8_t block, uint8_t auth_mode, uint8_t key_index)
{
    return block_read(data, in_sector(sector, block), auth_mode, reader_key(key_index));
}

int BlockInSectorRead_AKM1(uint8_t *data, uint8_t sector, uint8_t block, uint8_t auth_mode)
{
    return block_read(data, in_sector(sector, block), auth_mode, reader_keys[0]);
}

int BlockInSectorRead_AKM2(uint8_t *data, uint8_t sector, uint8_t block, uint8_t auth_mode)
{
    return block_read(data, in_sector(sector, block), auth_mode, reader_keys[0]);
}

int BlockInSectorRead_PK(uint8_t *data, uint8_t sector, uint8_t block, uint8_t auth_mode, const uint8_t *key)
{
    return block_read(data, in_sector(sector, block), auth_mode, key);
}

int BlockInSectorWrite(const uint8_t *data, uint8_t sector, uint8_t block, uint8_t auth_mode, uint8_t key_index)
{
    return block_write(data, in_sector(sector, block), auth_mode, reader_key(key_index));
}

int BlockInSectorWrite_AKM1(const uint8_t *data, uint8_t sector, uint8_t block, uint8_t auth_mode)
{
    return block_write(data, in_sector(sector, block), auth_mode, reader_keys[0]);
}

int BlockInSectorWrite_AKM2(const uint8_t *data, uint8_t sector, uint8_t block, uint8_t auth_mode)
{
    return block_write(data, in_sector(sector, block), auth_mode, reader_keys[0]);
}

int BlockInSectorWrite_PK(const uint8_t *data, uint8_t sector, uint8_t block, uint8_t auth_mode, const uint8_t *key)
{
    return block_write(data, in_sector(sector, block), auth_mode, key);
}

int ValueBlockRead(int32_t *value, uint16_t *value_addr, uint16_t block, uint8_t auth_mode, uint8_t key_index)
{
    return value_read(value, value_addr, block, auth_mode, reader_key(key_index));
}

int ValueBlockRead_AKM1(int32_t *value, uint16_t *value_addr, uint16_t block, uint8_t auth_mode)
{
    return value_read(value, value_addr, block, auth_mode, reader_keys[0]);
}

int ValueBlockRead_AKM2(int32_t *value, uint16_t *value_addr, uint16_t block, uint8_t auth_mode)
{
    return value_read(value, value_addr, block, auth_mode, reader_keys[0]);
}

int ValueBlockRead_PK(int32_t *value, uint16_t *value_addr, uint16_t block, uint8_t auth_mode, const uint8_t *key)
{
    return value_read(value, value_addr, block, auth_mode, key);
}

int ValueBlockWrite(int32_t value, uint16_t value_addr, uint16_t block, uint8_t auth_mode, uint8_t key_index)
{
    return value_write(value, value_addr, block, auth_mode, reader_key(key_index));
}

int ValueBlockWrite_AKM1(int32_t value, uint16_t value_addr, uint16_t block, uint8_t auth_mode)
{
    return value_write(value, value_addr, block, auth_mode, reader_keys[0]);
}

int ValueBlockWrite_AKM2(int32_t value, uint16_t value_addr, uint16_t block, uint8_t auth_mode)
{
    return value_write(value, value_addr, block, auth_mode, reader_keys[0]);
}

int ValueBlockWrite_PK(int32_t value, uint16_t value_addr, uint16_t block, uint8_t auth_mode, const uint8_t *key)
{
    return value_write(value, value_addr, block, auth_mode, key);
}

int ValueBlockInSectorIncrement(int32_t value, uint8_t sector, uint8_t block, uint8_t auth_mode, uint8_t key_index)
{
    return value_add(value, sector, block, auth_mode, reader_key(key_index));
}

int ValueBlockInSectorIncrement_AKM1(int32_t value, uint8_t sector, uint8_t block, uint8_t auth_mode)
{
    return value_add(value, sector, block, auth_mode, reader_keys[0]);
}

int ValueBlockInSectorIncrement_AKM2(int32_t value, uint8_t sector, uint8_t block, uint8_t auth_mode)
{
    return value_add(value, sector, block, auth_mode, reader_keys[0]);
}

int ValueBlockInSectorIncrement_PK(int32_t value, uint8_t sector, uint8_t block, uint8_t auth_mode, const uint8_t *key)
{
    return value_add(value, sector, block, auth_mode, key);
}

int ValueBlockInSectorDecrement(int32_t value, uint8_t sector, uint8_t block, uint8_t auth_mode, uint8_t key_index)
{
    return value_add(-value, sector, block, auth_mode, reader_key(key_index));
}

int ValueBlockInSectorDecrement_AKM1(int32_t value, uint8_t sector, uint8_t block, uint8_t auth_mode)
{
    return value_add(-value, sector, block, auth_mode, reader_keys[0]);
}

int ValueBlockInSectorDecrement_AKM2(int32_t value, uint8_t sector, uint8_t block, uint8_t auth_mode)
{
    return value_add(-value, sector, block, auth_mode, reader_keys[0]);
}

int ValueBlockInSectorDecrement_PK(int32_t value, uint8_t sector, uint8_t block, uint8_t auth_mode, const uint8_t *key)
{
    return value_add(-value, sector, block, auth_mode, key);
}
