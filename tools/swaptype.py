#!/usr/bin/env python3
"""Swaps two resource types of package 0x7f in a linked resource apk and in the R classes that
aapt wrote beside it.

Debian's aapt (aapt 1) aborts unless attr is the package's first type (0x01), but the committed R
classes give attr the type 0x03. aapt links with attr at 0x01 (see res/values/public.xml); this
then swaps types 0x01 and 0x03 everywhere an id is stored: the type string pool, the type spec and
type chunks, every value, bag key and bag parent in resources.arsc, every compiled XML file's
resource map and attribute values, and the generated R.java files.

usage: swaptype.py APK RDIR A B
"""
import os
import re
import struct
import sys
import zipfile

A, B = int(sys.argv[3], 16), int(sys.argv[4], 16)
REF_TYPES = (0x01, 0x02, 0x07, 0x08)  # reference, attribute, dynamic reference, dynamic attribute


def swap_id(v):
    if v >> 24 == 0x7F:
        t = (v >> 16) & 0xFF
        if t in (A, B):
            return (v & 0xFF00FFFF) | ((B if t == A else A) << 16)
    return v


def patch_u32(buf, off):
    struct.pack_into("<I", buf, off, swap_id(struct.unpack_from("<I", buf, off)[0]))


def patch_value(buf, off):
    # Res_value: size(2) res0(1) dataType(1) data(4)
    if buf[off + 3] in REF_TYPES:
        patch_u32(buf, off + 4)


def chunks(buf, start, end):
    while start < end:
        ctype, hsize, size = struct.unpack_from("<HHI", buf, start)
        yield start, ctype, hsize, size
        start += size


def patch_type(buf, c, hsize):
    count, entries_start = struct.unpack_from("<II", buf, c + 12)
    for i in range(count):
        off = struct.unpack_from("<I", buf, c + hsize + 4 * i)[0]
        if off == 0xFFFFFFFF:
            continue
        e = c + entries_start + off
        esize, flags = struct.unpack_from("<HH", buf, e)
        if flags & 1:  # complex: parent, count, then (name, Res_value) pairs
            patch_u32(buf, e + 8)
            n = struct.unpack_from("<I", buf, e + 12)[0]
            for m in range(n):
                patch_u32(buf, e + esize + 12 * m)
                patch_value(buf, e + esize + 12 * m + 4)
        else:
            patch_value(buf, e + esize)


def patch_arsc(buf):
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    for p, ctype, phsize, psize in chunks(buf, hsize, size):
        if ctype != 0x0200:
            continue
        type_strings = struct.unpack_from("<I", buf, p + 268)[0]
        pool = p + type_strings
        pool_hsize = struct.unpack_from("<H", buf, pool + 2)[0]
        offs = pool + pool_hsize
        a, b = offs + 4 * (A - 1), offs + 4 * (B - 1)
        buf[a:a + 4], buf[b:b + 4] = buf[b:b + 4], buf[a:a + 4]
        for c, ctype2, chsize, _ in chunks(buf, p + phsize, p + psize):
            if ctype2 in (0x0201, 0x0202):
                tid = buf[c + 8]
                buf[c + 8] = B if tid == A else A if tid == B else tid
            if ctype2 == 0x0201:
                patch_type(buf, c, chsize)


def patch_xml(buf):
    _, hsize, size = struct.unpack_from("<HHI", buf, 0)
    for c, ctype, chsize, csize in chunks(buf, hsize, size):
        if ctype == 0x0180:  # resource map
            for off in range(c + chsize, c + csize, 4):
                patch_u32(buf, off)
        elif ctype == 0x0102:  # start element
            ext = c + chsize
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for i in range(acount):
                patch_value(buf, ext + astart + asize * i + 12)
        elif ctype == 0x0104:  # CDATA
            patch_value(buf, c + chsize + 4)


def main():
    apk, rdir = sys.argv[1], sys.argv[2]
    with zipfile.ZipFile(apk) as z:
        items = [(i, bytearray(z.read(i.filename))) for i in z.infolist()]
    for info, buf in items:
        if info.filename == "resources.arsc":
            patch_arsc(buf)
        elif info.filename.endswith(".xml") and buf[:2] == b"\x03\x00":
            patch_xml(buf)
    with zipfile.ZipFile(apk, "w") as z:
        for info, buf in items:
            z.writestr(info, bytes(buf))
    pattern = re.compile(r"0x7f(%02x|%02x)([0-9a-f]{4})" % (A, B))
    for root, _, files in os.walk(rdir):
        for f in files:
            path = os.path.join(root, f)
            text = open(path).read()
            text = pattern.sub(lambda m: "0x7f%02x%s" % (B if int(m.group(1), 16) == A else A, m.group(2)), text)
            open(path, "w").write(text)


main()
