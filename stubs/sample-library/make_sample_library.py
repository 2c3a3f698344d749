#!/usr/bin/env python3
"""Writes the sample music library the MediaStore stand-in serves (run from this folder).

Each album is a folder with cover.png (one solid colour) and short WAV tracks (8 kHz stereo
16-bit PCM, a sine tone with a fade) tagged in a RIFF LIST/INFO chunk: INAM title, IART artist,
IPRD album, ITRK track number. Tracks with lyrics carry them (LRC text) in an APEv2 tag at the end;
LRC_FILES are lyrics beside a track, in a .lrc file of the same name, for the lyrics picker.
"""
import math, os, struct, zlib

RATE = 8000
LRC = {
    "Anchor Line": "[00:00.00]Ropes on the harbor wall\n[00:00.50]Lights across the bay\n[00:01.00]Anchor line",
    "夜曲": "[00:00.00]夜色 温柔\n[00:00.60]月光 如水",
}
LRC_FILES = {
    "02-moonlit-garden": "[ti:Moonlit Garden]\n[ar:Lin Yue]\n\n[00:00.00]Stones in the garden\n[00:00.40]Water under the moon\n[00:00.80]Moonlit garden\n",
}
ALBUMS = [  # folder, album, artist, cover colour, [(file, title, seconds, tone Hz)]
    ("harbor-lights", "Harbor Lights", "Nora Vale", (200, 60, 40), [
        ("01-anchor-line", "Anchor Line", 1.5, 440), ("02-breakwater", "Breakwater", 1.0, 494),
        ("03-elan-vital", "Élan Vital", 1.0, 523), ("04-lantern-song", "Lantern Song", 1.2, 587)]),
    ("night-trains", "Night Trains", "Ilya Petrov", (40, 90, 200), [
        ("01-zima", "Зима", 1.0, 330), ("02-express-to-omsk", "Express to Omsk", 1.0, 349),
        ("03-quiet-platform", "Quiet Platform", 1.3, 392)]),
    ("paper-moon", "Paper Moon", "Lin Yue", (40, 160, 80), [
        ("01-ye-qu", "夜曲", 1.2, 262), ("02-moonlit-garden", "Moonlit Garden", 1.0, 294),
        ("03-tea-for-two-cats", "Tea for Two Cats", 1.0, 659)]),
]


def chunk(tag, data):
    return tag + struct.pack("<I", len(data)) + data + (b"\0" if len(data) % 2 else b"")


def info(key, text):
    return chunk(key, text.encode("utf-8") + b"\0")


def ape_footer_tag(items):
    body = b"".join(struct.pack("<II", len(v), 0) + k.encode() + b"\0" + v for k, v in items)
    return body + b"APETAGEX" + struct.pack("<IIII", 2000, len(body) + 32, len(items), 0) + b"\0" * 8


def wav(title, artist, album, track, seconds, hz):
    n = int(RATE * seconds)
    pcm = bytearray()
    for i in range(n):
        env = min(1.0, i / 400, (n - i) / 400)
        v = int(9000 * env * math.sin(2 * math.pi * hz * i / RATE))
        pcm += struct.pack("<hh", v, v)
    fmt = struct.pack("<HHIIHH", 1, 2, RATE, RATE * 4, 4, 16)
    tags = b"INFO" + info(b"INAM", title) + info(b"IART", artist) + info(b"IPRD", album) + info(b"ITRK", str(track))
    riff = b"WAVE" + chunk(b"fmt ", fmt) + chunk(b"LIST", tags) + chunk(b"data", bytes(pcm))
    out = b"RIFF" + struct.pack("<I", len(riff)) + riff
    if title in LRC:
        out += ape_footer_tag([("Lyrics", LRC[title].encode("utf-8"))])
    return out


def png(rgb, size=64):
    raw = b"".join(b"\0" + bytes(rgb) * size for _ in range(size))
    def part(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xffffffff)
    return b"\x89PNG\r\n\x1a\n" + part(b"IHDR", struct.pack(">IIBBBBB", size, size, 8, 2, 0, 0, 0)) \
        + part(b"IDAT", zlib.compress(raw, 9)) + part(b"IEND", b"")


for folder, album, artist, colour, tracks in ALBUMS:
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "cover.png"), "wb") as f:
        f.write(png(colour))
    for number, (name, title, seconds, hz) in enumerate(tracks, 1):
        with open(os.path.join(folder, name + ".wav"), "wb") as f:
            f.write(wav(title, artist, album, number, seconds, hz))
        if name in LRC_FILES:
            with open(os.path.join(folder, name + ".lrc"), "w", encoding="utf-8") as f:
                f.write(LRC_FILES[name])
