#!/usr/bin/env python3
"""Builds src/main/assets/tagalog_database.sqlite from data/vocabulary.tsv.

Each line of the vocabulary is: english<TAB>category<TAB>tagalog1,tagalog2,...
English words are numbered from 1 with no gap (langId 1) and Tagalog words from 10000 (langId 0),
so the random quiz options, drawn from ids 1..9999, are English words. The
translation table holds one row per English-Tagalog pair, English to Tagalog first, then the same
pairs from Tagalog to English, so both languages have meanings.
Run from the repository root: python3 data/make_database.py
"""
import os
import sqlite3

CATEGORIES = ["noun", "verb", "adjective", "adverb", "pronoun", "preposition",
              "conjunction", "interjection", "numeral"]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SOURCE = os.path.join(ROOT, "data", "vocabulary.tsv")
TARGET = os.path.join(ROOT, "src", "main", "assets", "tagalog_database.sqlite")


def main():
    pairs, seen = [], set()
    with open(SOURCE, encoding="utf-8") as source:
        for line in source:
            english, category, tagalog = line.rstrip("\n").split("\t")
            for meaning in tagalog.split(","):
                if (english, meaning) not in seen:
                    seen.add((english, meaning))
                    pairs.append((english, CATEGORIES.index(category) + 1, meaning))

    words = {}
    for lang_id, column, first_id in ((1, 0, 1), (0, 2, 10000)):
        next_id = first_id
        for pair in pairs:
            if (pair[column], lang_id) not in words:
                words[(pair[column], lang_id)] = next_id
                next_id += 1

    if os.path.exists(TARGET):
        os.remove(TARGET)
    db = sqlite3.connect(TARGET)
    db.executescript("""
        CREATE TABLE category (id INTEGER PRIMARY KEY, name TEXT NOT NULL);
        CREATE TABLE word (id INTEGER PRIMARY KEY, name TEXT NOT NULL, langId INTEGER NOT NULL,
                           favorite INTEGER NOT NULL DEFAULT 0, recent INTEGER NOT NULL DEFAULT 0);
        CREATE TABLE translation (id INTEGER PRIMARY KEY, idWord INTEGER NOT NULL,
                                  idTranslation INTEGER NOT NULL, idCategory INTEGER NOT NULL);
        CREATE INDEX word_name ON word (name);
        CREATE INDEX translation_word ON translation (idWord);
        CREATE INDEX translation_translation ON translation (idTranslation);
        PRAGMA user_version = 6;
    """)
    db.executemany("INSERT INTO category (id, name) VALUES (?, ?)",
                   [(i + 1, name) for i, name in enumerate(CATEGORIES)])
    db.executemany("INSERT INTO word (id, name, langId) VALUES (?, ?, ?)",
                   [(word_id, name, lang_id) for (name, lang_id), word_id in words.items()])
    rows = [(words[(e, 1)], words[(t, 0)], c) for e, c, t in pairs]
    rows += [(words[(t, 0)], words[(e, 1)], c) for e, c, t in pairs]
    db.executemany("INSERT INTO translation (id, idWord, idTranslation, idCategory) VALUES (?, ?, ?, ?)",
                   [(i + 1,) + row for i, row in enumerate(rows)])
    db.commit()
    db.execute("VACUUM")
    db.close()
    print(f"{len(words)} words, {len(pairs)} pairs, {len(rows)} translation rows -> {TARGET}")


if __name__ == "__main__":
    main()
