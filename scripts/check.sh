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
# with -Dtest=A,B only those test classes are compiled, so others' unfinished tests don't stop you
for a in "$@"; do
  case "$a" in -Dtest=*)
    keep=",$(echo "${a#-Dtest=}" | sed 's/#[^,]*//g'),"
    find src/test/java -name '*Test.java' | while read -r f; do
      case "$keep" in *",$(basename "$f" .java),"*) ;; *) rm -f "$f" ;; esac
    done ;;
  esac
done
goal="${CHECK_GOAL:-test-compile}"
if [ "$goal" = test ]; then skip=(-Dsurefire.failIfNoSpecifiedTests=false); else skip=(-DskipTests); fi
mvn -B -o "$goal" "${skip[@]}" "$@" > build.log 2>&1
rc=$?
grep -E '^(e: |\[ERROR\] /)' build.log | sed -e "s#$dst/target/src-main/#src/#" -e "s#$dst/##" | grep -v -E "\.kt:\[[0-9]+,[0-9]+\]" | sort -u > errors.txt
echo "exit $rc; $(wc -l < errors.txt) error lines in $dst/errors.txt (full log: $dst/build.log)"
