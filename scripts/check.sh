#!/usr/bin/env bash
# Developers' compile check: builds a copy of the work tree in /tmp/check-<name>, offline,
# so several people can check at once without sharing target/. Errors go to errors.txt there.
set -uo pipefail
name="${1:-me}"; shift || true
src="$(cd "$(dirname "$0")/.." && pwd)"
dst="/tmp/check-$name"
mkdir -p "$dst"
rsync -a --delete --exclude target --exclude .git "$src/" "$dst/"
cd "$dst"
mvn -B -o ${CHECK_GOAL:-test-compile} -DskipTests "$@" > build.log 2>&1
rc=$?
grep -E '^(e: |\[ERROR\] /)' build.log | sed -e "s#$dst/target/src-main/#src/#" -e "s#$dst/##" | grep -v -E "\.kt:\[[0-9]+,[0-9]+\]" | sort -u > errors.txt
echo "exit $rc; $(wc -l < errors.txt) error lines in $dst/errors.txt (full log: $dst/build.log)"
